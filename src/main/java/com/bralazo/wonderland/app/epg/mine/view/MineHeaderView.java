/*
 * Head of the mine screen. init inflates the layout, binds the three text views and wires the
 * clicks, and updateState then fills the texts from UserManager and BabyInfoManager. init must run
 * before updateState, because the view fields stay null until then. updateState reads the current
 * state each time it is called.
 */
package com.bralazo.wonderland.app.epg.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.util.AgeUtils;

/**
 * Head of the mine screen: the user (or "not logged in"), the baby's nick, age and gender, and a
 * button that opens the login page, or the cashier page once logged in.
 */
public class MineHeaderView extends LinearLayout {
    private TextView titleView;
    private TextView subtitleView;
    private TextView loginButton;

    public MineHeaderView(Context context) {
        super(context);
    }

    public MineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // attachToRoot is true, so the inflated children are added to this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.epg_mine_header, this, true);
        titleView = (TextView) findViewById(R.id.epg_mine_title);
        subtitleView = (TextView) findViewById(R.id.epg_mine_subtitle);
        loginButton = (TextView) findViewById(R.id.epg_mine_login);
        loginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the login page, 1 the cashier
                JumpAction.openWebPage(getContext(), UserManager.getInstance().isLoggedIn() ? 1 : 0);
            }
        });
        subtitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The baby line leads to the same route as the baby info entry in the parents'
                // settings.
                JumpAction.navigateTo(getContext(), "/mine/baby_detail");
            }
        });
    }

    public void updateState() {
        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        titleView.setText(loggedIn ? UserManager.getInstance().getDisplayName()
                : ResourceUtils.getStringById(R.string.epg_mine_unlogin));
        BabyInfoManager baby = BabyInfoManager.getInstance();
        String nick = baby.getNickName();
        // A null or empty nick falls back to the default nick string, so the line never begins
        // with the separator.
        if (nick == null || nick.isEmpty()) {
            nick = ResourceUtils.getStringById(R.string.epg_baby_detail_default_nick);
        }
        // The parts are joined with two spaces. Example: nick "Ann", an age text "3" and a gender
        // text "girl" give "Ann  3  girl".
        subtitleView.setText(nick + "  " + AgeUtils.formatAge(baby.getBirth()) + "  " + baby.getGenderText(baby.getGender()));
        // The label follows the same login check that the click handler in init uses to choose
        // page 1 or page 0.
        loginButton.setText(ResourceUtils.getStringById(loggedIn ? R.string.epg_mine_buy_vip : R.string.epg_mine_go_to_login));
    }
}
