package com.bralazo.wonderland.app.home.presenter;

import android.content.Context;

import com.bralazo.wonderland.app.home.contract.LoginContract;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/**
 * The login view of the home screen; TopBarController hands it the screen's context and itself as
 * the model.
 */
public class TabsPresenter implements LoginContract.LoginView {
    private Context context;
    private LoginContract.LoginModel model;

    @Override
    public void show(Context context, LoginContract.LoginModel model) {
        LogUtil.debug("TabsPresenter", "show.");
        // Both stay held until onDestroy clears them, so the screen is not kept past it.
        this.context = context;
        this.model = model;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        context = null;
        model = null;
    }
}
