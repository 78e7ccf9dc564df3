/*
 * Shows a dialog that tells the user the page mode has switched, with a picture and a text that
 * depend on the mode passed to newInstance. The mode travels through the fragment arguments and is
 * read back when the content view is created, before the views are filled.
 */
package com.bralazo.wonderland.app.home.feed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralazo.wonderland.app.home.R;
import com.bralazo.wonderland.lib.share.base.BaseDialog;

public class ModeTransformTipDailog extends BaseDialog {

    private ImageView mImageView;
    private TextView mTipsView;

    //页面模式，0:中文  1:英文
    private int mPageMode = 0;

    /**
     * The mode is stored under "args_page_mode", the key readArguments reads.
     */
    public static ModeTransformTipDailog newInstance(int pageMode) {
        ModeTransformTipDailog tipDailog = new ModeTransformTipDailog();

        Bundle bundle = new Bundle();
        bundle.putInt("args_page_mode", pageMode);

        tipDailog.setArguments(bundle);
        return tipDailog;
    }

    /**
     * readArguments must run first because bindViews chooses the picture and text from mPageMode.
     */
    @Override
    protected void onContentViewCreated(View parentView) {
        readArguments();
        bindViews(parentView);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_mode_switch_tips;
    }

    private void bindViews(View contentView) {
        mImageView = (ImageView) contentView.findViewById(R.id.iv_content_pic);
        mTipsView = (TextView) contentView.findViewById(R.id.tv_content_tips);

        // Only mode 0 selects the Chinese picture and text; every other value, not just 1, gets
        // the English ones.
        mImageView.setImageResource(mPageMode == 0 ? R.drawable.home_cn_mode : R.drawable.home_en_mode);
        mTipsView.setText(mPageMode == 0 ? R.string.switch_cn : R.string.switch_en);
    }

    private void readArguments() {
        Bundle bundle = getArguments();

        if (null != bundle) {
            // A missing key leaves the mode at 0, which shows the Chinese tip.
            mPageMode = bundle.getInt("args_page_mode", 0);
        }
    }

}
