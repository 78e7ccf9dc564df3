/*
 * Episode list view that supplies its base list with item views that show a playing icon. Parent
 * items are created with only a context. Each child item gets its own mutable copies of the two
 * icon drawables and the icon size that setDimens took from the builder.
 */
package com.norlelor.video.widget.episode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.norlelor.video.widget.util.LogUtils;

public class EpisodeListView extends AbsEpisodeListView {
	private Drawable playingIconDrawable; 
	private Drawable playingIconFocusDrawable;
	
	private int mIconSize;
	private boolean mIsShown;
	private int mNoFocusResId;
	private int mFocusResId;
	
	public EpisodeListView(Context context) {
		this(context,null);
	}
	public EpisodeListView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}
	public EpisodeListView(Context context, AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
	}
	
	public void setDimens(DimensParamBuilder builder){
		super.setDimens(builder);
		// Stored here so every child item created later gets the same icon size.
		mIconSize = builder.mChildIconSize;
	}
	@Override
	BaseEpisodeItemView getEpisodeParentItem() {
		return new PlayIconEpisodemItemView(mContext);
	}
	
	@Override
	BaseEpisodeItemView getEpisodeChildItem() {
	    LogUtils.d(TAG, "getEpisodeChildItem");
		// Needs setPlayingIconDrawable or setPlayingIconResId to have been called first. The
		// copies come from the constant state and are mutated, so changing one item's icon does
		// not change other items that share the source drawable.
		Drawable playingNoFocusDrawable = playingIconDrawable.getConstantState().newDrawable().mutate();
		Drawable playingFocusDrawable = playingIconFocusDrawable.getConstantState().newDrawable().mutate();
	    return new PlayIconEpisodemItemView(mContext, playingNoFocusDrawable,playingFocusDrawable,mIconSize);
	}
	
	public void setPlayingIconDrawable(Drawable Drawable,Drawable foucusDrawable){
		playingIconDrawable = Drawable;
		playingIconFocusDrawable = foucusDrawable;
	}
	
	public void setPlayingIconResId(int noFocusResId,int focusResId){
	    mNoFocusResId = noFocusResId;
	    mFocusResId = focusResId;
	    // Loads both drawables right away and keeps the resource ids in fields.
	    playingIconDrawable = mContext.getResources().getDrawable(noFocusResId);
	    playingIconFocusDrawable = mContext.getResources().getDrawable(focusResId);
	}
	
	
}
