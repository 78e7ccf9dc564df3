/*
 * Tints one shared drawable by view state. The constructor registers the same mutated drawable
 * under every state set. onStateChange gives the drawable the colour at the index of the first
 * state set that matches the current states, applied with SRC_IN so only its opaque pixels take
 * the colour. When no state set matches, the filter is cleared.
 */
package com.norlelor.video.lib.share.uikit2.view.widget.tab;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

/**
 * 让任意图片可根据控件的聚焦状态，改变填充颜色的Drawable 改善StateListDrawable，只提供1个图片，使用不同颜色实现聚焦状态<br/>
 * 
 */
public class ColorFilteredStateDrawable extends StateListDrawable {
	private final int[] colors;
	private final int[][] states;

	public ColorFilteredStateDrawable(Drawable drawable, int[][] iStates, int[] iColors) {
		// mutate() gives the drawable its own state, so the colour filter is not shared with other
		// drawables loaded from the same resource.
		drawable.mutate();
		this.states = iStates;
		this.colors = iColors;
		for (int[] iState : this.states) {
			this.addState(iState, drawable);
		}
	}

	@Override
	protected boolean onStateChange(int[] currStates) {
		if (this.states != null) {
			final int stateCount = states.length;
			for (int arrStatePos = 0; arrStatePos < stateCount; arrStatePos++) {
				// colors runs parallel to states, so colors[i] belongs to states[i] and needs at
				// least as many entries.
				if (StateSet.stateSetMatches(this.states[arrStatePos], currStates)) {
					super.setColorFilter(this.colors[arrStatePos], PorterDuff.Mode.SRC_IN);
					return super.onStateChange(currStates);
				}
			}
			super.clearColorFilter();
		}
		return super.onStateChange(currStates);
	}

	@Override
	public boolean isStateful() {
		return true;
	}
}
