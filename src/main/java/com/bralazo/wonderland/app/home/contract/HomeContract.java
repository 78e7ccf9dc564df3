/*
 * Declares the home contract: an empty model marker, and a home view that receives its activity,
 * page view, login view and page controller at init and can exit.
 */
package com.bralazo.wonderland.app.home.contract;

import android.app.Activity;

import com.bralazo.wonderland.app.home.PageController;
import com.bralazo.wonderland.app.home.presenter.BaseView;

/**
 * 首页的View和Model接口定义
 */
public class HomeContract {
    public interface HomeModel {

    }
    public interface HomeView extends BaseView<HomeModel>{
        void init(Activity activity, PageContract2.PageView pageView, LoginContract.LoginView loginView, PageController pageController);
        void exit();
    }
}
