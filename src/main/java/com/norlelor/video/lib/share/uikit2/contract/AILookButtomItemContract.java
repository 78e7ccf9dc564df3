/*
 * Declares a Presenter whose only method handles a click on an Android View.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.view.View;

public class AILookButtomItemContract {

    public interface Presenter {

        void onClick(View v);
    }

}
