/*
 * Item view bound to a SinglePresenter that draws one EPG entry's image across the whole view. The
 * base onBind calls setView, which stores the presenter and registers this view with it; the
 * presenter then calls updateUI with the entry. BuildUtil chooses the image path from the media
 * type with the local-record card type, home page and resource interface.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

public class RecordAlbumView extends BaseUikitView<EpgSingleContract.SinglePresenter> implements EpgSingleContract.SingleView {

	private View rootView;
	EpgSingleContract.SinglePresenter presenter;

	public RecordAlbumView(@NonNull Context context) {
		this(context, null);
	}

	public RecordAlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RecordAlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		// Inflates the same item_favorite_view layout as FavoriteView and attaches it to this
		// view, so rootView is this view itself.
		rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_favorite_view, this, true);
	}

	@Override
	protected void setView(EpgSingleContract.SinglePresenter presenter) {
		this.presenter = presenter;
		presenter.bindView(this);
	}

	@Override
	public void updateUI(EPGData epgData) {
		String resImage = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), BuildConstants.CardDataType.CARD_TYPE_LOCAL_RECORD.getValue(), BuildConstants.PageType.HOME, BuildConstants.DataInterfaceType.RESOURCE);
		SimpleImageLoader.getInstance().load(rootView, resImage, ImageOptionsProvider.getTitleOptions());
	}

}
