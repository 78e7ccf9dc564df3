/*
 * Holds the references a login top bar needs and registers itself with the given LoginView as its
 * LoginModel.
 */
package com.bralazo.wonderland.app.home.ui.topbar;

import android.content.Context;
import android.widget.FrameLayout;

import com.bralazo.wonderland.app.home.contract.HomeContract;
import com.bralazo.wonderland.app.home.contract.LoginContract;

public class TopBarController implements LoginContract.LoginModel {

    Context context;
    HomeContract.HomeView model;

    LoginContract.LoginView presenter = null;
    FrameLayout container;

    public void attach(Context context, LoginContract.LoginView view, HomeContract.HomeView model, FrameLayout container) {
        this.context = context;
        this.container = container;
        presenter = view;
        // show runs before model is assigned, so anything it calls back on this object still sees
        // model as null.
        presenter.show(context, this);
        this.model = model;
    }
}
