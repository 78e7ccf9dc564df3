package com.bralazo.wonderland.app.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.datamanager.upgrade.UpgradeDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.PrivacyDialog;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

/** The home page as a user reaches it, and its items as the down key brings them onto the screen. */
public final class HomeItems {
    private HomeItems() {
    }

    /**
     * Starts the program from the launcher against the stub server; the privacy dialog is agreed to and the upgrade
     * the server offers is left aside, so that no prompt for it takes the keys on coming back to the home page.
     */
    public static AppHost start() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        // This allows 4 s for start-up work and the home feed before looking for the privacy
        // dialog.
        host.settle(4000);
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The dialog only shows while privacy is not agreed, and HomeActivityTest resets that
        // after every test.
        if (privacy instanceof PrivacyDialog) {
            privacy.findViewById(com.bralazo.wonderland.lib.share.R.id.share_privacy_agree).performClick();
            host.settle(500);
        }
        // Only the downloaded flag is reset. The offered upgrade data stays, so a test can still
        // check and download it.
        UpgradeDataManager.getInstance().setDownloaded(false);
        return host;
    }

    /** A card whose first item passes the test. */
    public static Predicate<View> card(Predicate<EPGData> which) {
        return view -> {
            // A card still binding has no model yet and never matches.
            if (!(view instanceof StandardItemView) || ((StandardItemView) view).getItemInfoModel() == null) {
                return false;
            }
            List<EPGData> data = ((StandardItemView) view).getItemInfoModel().getSourceItemData();
            // Only the first source item is tested, so a card with several items matches by its
            // first.
            return data != null && !data.isEmpty() && which.test(data.get(0));
        };
    }

    public static Predicate<EPGData> function(String functionType) {
        // Items without kvPairs never match.
        return data -> data.kvPairs != null && functionType.equals(data.kvPairs.functionType);
    }

    /** Presses down until the item is on the screen, and returns it. */
    public static View scrollTo(AppHost host, Predicate<View> which) {
        View item = find(host.current().getWindow().getDecorView(), which);
        // At most 12 downs of 300 ms each. Returns null if the item never appears.
        for (int i = 0; i < 12 && item == null; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            host.settle(300);
            item = find(host.current().getWindow().getDecorView(), which);
        }
        return item;
    }

    /** Brings the item onto the screen, moves the focus to it and presses enter. */
    public static void open(AppHost host, Predicate<View> which) {
        // A null from scrollTo ends here in a NullPointerException.
        scrollTo(host, which).requestFocus();
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(3000);
    }

    public static View find(View view, Predicate<View> which) {
        if (which.test(view)) {
            return view;
        }
        // The search checks the parent before its children, and the first match in child order
        // wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
