package com.norlelor.sdk.player;

import android.content.Context;
import android.view.SurfaceView;

/** The surface a player renders to; it keeps the video's size and ratio for its layout. */
public class VideoSurfaceView extends SurfaceView {
    private int mVideoRatio;
    private int mVideoWidth;
    private int mVideoHeight;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public void setVideoRatio(int ratio) {
        mVideoRatio = ratio;
        requestLayout();
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        requestLayout();
    }

    public int getVideoRatio() {
        return mVideoRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before a video size is set both are 0, and the size comes from the measure specs alone.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        // Fits the video inside the space given, keeping its aspect ratio.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            // Compares ratios by cross-multiplying. For a 1920x1080 video in 1920x1200 space,
            // 2,304,000 > 2,073,600, so height becomes 1080.
            if (mVideoWidth * height > width * mVideoHeight) {
                height = width * mVideoHeight / mVideoWidth;
            } else {
                width = height * mVideoWidth / mVideoHeight;
            }
        }
        setMeasuredDimension(width, height);
    }
}
