/*
 * Runs the home screen through the "HomeActivityProxy" proxy.
 */
package com.bralazo.wonderland.activity;

import android.os.Bundle;

public class HomeActivity extends BaseActivity {


    @Override
    protected String getProxyName() {
        return "HomeActivityProxy";
    }

    @Override
    protected String getLogTag() {
        return "HomeActivityProxy";
    }

    /**
     * Without super, no view or fragment state is saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }
}
