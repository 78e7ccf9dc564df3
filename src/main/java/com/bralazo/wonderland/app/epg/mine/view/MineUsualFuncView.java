package com.bralazo.wonderland.app.epg.mine.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.apk.ApkInstaller;
import com.bralazo.wonderland.lib.share.basic.exit.ExitAppManager;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;

/**
 * The usual functions of the mine screen: the version update once an upgrade package is
 * downloaded, about this TV and feedback.
 */
public class MineUsualFuncView extends LinearLayout {
    private View verUpdateView;

    public MineUsualFuncView(Context context) {
        super(context);
    }

    public MineUsualFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call once before updateState; verUpdateView is null until then.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.epg_mine_usual_func, this, true);
        verUpdateView = findViewById(R.id.epg_mine_ver_update);
        verUpdateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // As the home's upgrade dialog: the downloaded package goes to the installer, and
                // the app exits once the installer has it.
                boolean isInstalled = new ApkInstaller().install(getContext(), UpgradeDataManager.getInstance().getSavePath());
                // The app exits only when the installer took the package; otherwise it stays open.
                if (isInstalled) {
                    // The cast requires this view to sit in an Activity's context.
                    ExitAppManager.getInstance().exitApp((Activity) getContext());
                }
            }
        });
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
     * The version update entry shows only while a downloaded upgrade package waits to be installed.
     */
    public void updateState() {
        verUpdateView.setVisibility(UpgradeDataManager.getInstance().isDownloaded() ? VISIBLE : GONE);
    }
}
