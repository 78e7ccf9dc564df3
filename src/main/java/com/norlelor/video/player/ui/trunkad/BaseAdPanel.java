/*
 * Keeps the drawable, tag flag and style params for one ad and builds a fresh view from them on
 * request. getPreparedAd returns null until setAdDrawable supplies a drawable, and createLayout
 * returns null while no params are set, so both setters must be called first. clear() drops all
 * three again.
 */
package com.norlelor.video.player.ui.trunkad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import pl.droidsonroids.gif.GifImageView;

public class BaseAdPanel {
    private Context mContext;
    private Drawable mDrawable;
    private BaseAdParams mParams;
    private boolean mNeedShow;

    private String TAG = TAG_S;
    private static final String TAG_S = "Player/BaseAdPanel";
    public BaseAdPanel(Context context) {
        mContext = context;
        TAG = TAG_S + hashCode();
    }

    public void setAdParams(BaseAdParams params) {
        mParams = params;
    }
    
    /**
     * Stacks a full-size GIF-capable image view and, when asked, a centered text tag sized by the
     * params; the tag is added last, so it draws on top at the layout's top-left corner.
     */
    private RelativeLayout createLayout(boolean isNeedTag) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, ">> createLayout:" + isNeedTag);
        }
        RelativeLayout layout = null;
        if(mParams==null){
            return layout;
        }
        layout = new RelativeLayout(mContext);
        GifImageView gif = new GifImageView(mContext);
        
        RelativeLayout.LayoutParams params  = null;
        // Both branches fill the parent and differ only in scale type: CENTER_INSIDE keeps the
        // aspect ratio, while FIT_XY stretches the image to fill.
        if(mParams.enableAdaptive()){
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            gif.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            gif.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        gif.setImageDrawable(mDrawable);
        layout.addView(gif,params);
        if (isNeedTag) {
            TextView tag = new TextView(mContext);
            RelativeLayout.LayoutParams slp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            slp.height = mParams.getTagHeight();
            slp.width = mParams.getTagWidth();
            layout.addView(tag,slp);
            tag.setGravity(Gravity.CENTER);
            tag.setText(mContext.getResources()
                    .getString(R.StringRes2.adTagText));
            tag.setBackgroundColor(mParams.getTagBackground());
            // The tag size is already in pixels, so it is applied in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mParams.getTagSize());
        }
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"<< createLayout:"+layout);
        }
        return layout;
    }

    public void setAdDrawable(Drawable drawable) {
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"setAdDrawable drawable"+drawable);
        }
        mDrawable = drawable;
    }

    public RelativeLayout getPreparedAd(){
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"getPreparedAd()");
        }
        // Each call wraps the same drawable in new views.
        return mDrawable!=null?createLayout(mNeedShow):null;
    }

    public void isNeedShowTag(boolean is) {
        mNeedShow = is;
    }
    public void clear() {
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"clear()");
        }
        // Params are dropped too, so setAdParams must be called again before any view can be
        // built.
        mNeedShow = false;
        mDrawable = null;
        mParams = null;
    }

}
