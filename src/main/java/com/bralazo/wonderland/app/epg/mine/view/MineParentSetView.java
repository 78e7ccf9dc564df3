/*
 * Inflates the parents' settings block and gives its three entries click handlers. Two entries
 * navigate by route path through JumpAction, and the third opens protocol page 2. The constructors
 * do not inflate, so init must be called before the entries exist.
 */
package com.bralazo.wonderland.app.epg.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;

/**
 * The parents' settings of the mine screen: baby info, account manage and the privacy agreement.
 */
public class MineParentSetView extends LinearLayout {
    public MineParentSetView(Context context) {
        super(context);
    }

    public MineParentSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // attachToRoot is true, so the entries become children of this view and the findViewById
        // calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.epg_mine_parent_set, this, true);
        findViewById(R.id.epg_mine_baby_info).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same route as the header's baby line, so both lead to one screen.
                JumpAction.navigateTo(getContext(), "/mine/baby_detail");
            }
        });
        findViewById(R.id.epg_mine_account_manage).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateTo(getContext(), "/mine/account_manage");
            }
        });
        findViewById(R.id.epg_mine_privacy_policy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 is the agreement page
                JumpAction.openProtocol(getContext(), 2);
            }
        });
    }
}
