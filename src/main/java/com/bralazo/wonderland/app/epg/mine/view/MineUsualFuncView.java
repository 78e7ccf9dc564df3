package com.bralazo.wonderland.app.epg.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;

/**
 * The usual functions of the mine screen: about this TV and feedback.
 */
public class MineUsualFuncView extends LinearLayout {
    public MineUsualFuncView(Context context) {
        super(context);
    }

    public MineUsualFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.epg_mine_usual_func, this, true);
        findViewById(R.id.epg_mine_about_phone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateTo(getContext(), "/mine/about_tv");
            }
        });
        findViewById(R.id.epg_mine_feed_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateTo(getContext(), "/mine/feed_back");
            }
        });
    }

    /**
     * These entries show nothing that depends on the account or an upgrade.
     */
    public void updateState() {
    }
}
