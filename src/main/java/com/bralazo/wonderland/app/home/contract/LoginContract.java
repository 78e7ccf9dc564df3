/*
 * Declares the login contract: an empty model marker, and a login view that is shown with a
 * context and a login model.
 */
package com.bralazo.wonderland.app.home.contract;

import android.content.Context;

import com.bralazo.wonderland.app.home.presenter.BaseView;

/**
 * 登陆的View和Model接口定义
 */
public class LoginContract {

    public interface LoginModel{

    }
    public interface LoginView extends BaseView<HomeContract.HomeModel>{
        void show(Context context, LoginModel model);
    }
}
