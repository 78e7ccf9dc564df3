/*
 * Orders the card's parsed items by their model position before they are laid out in a RectLayout.
 */
package com.norlelor.video.lib.share.uikit2.card;

import com.norlelor.video.albumlist.layout.RectLayout;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

import java.util.Collections;
import java.util.Comparator;

public class RectCard extends Card<RectLayout>{

	/**
	 * Uses only the sign of the position difference, so positions 3 and 7 give -1 and equal
	 * positions give 0; a null item or null model compares as equal to anything.
	 */
	private static Comparator<Item> sComparator = new Comparator<Item>() {
		@Override
		public int compare(Item o1, Item o2) {
			int ret = 0;
			if(null == o1 || null == o1.getModel()){
				return ret;
			}
			if(null == o2 || null == o2.getModel()){
				return ret;
			}

			int rank = o1.getModel().getPosition() - o2.getModel().getPosition();
			if(0 != rank){
				ret = ((rank < 0) ? -1 : 1);
			}

			return ret;
		}
	};

	@Override
	public void parserItems(CardInfoModel model) {
		super.parserItems(model);
		sortItems();
	}

	private void sortItems(){
		// Collections.sort is stable and works in place, so items that compare equal keep their
		// parsed order in mItems.
		Collections.sort(mItems, sComparator);
	}

	@Override
	public RectLayout createBlockLayout() {
		return new RectLayout();
	}

	@Override
	public void onUpdateBlockLayout(RectLayout bl) {
		// Reports 0 when mItems is null.
		bl.setItemCount(null!=mItems? mItems.size(): 0);
	}
}
