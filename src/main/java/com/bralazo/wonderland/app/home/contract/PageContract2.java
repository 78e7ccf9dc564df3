/*
 * Declares the page contract: a page model that takes lifecycle, delay, refresh, clear, scroll,
 * enabled and visibility calls, and a page view that refreshes, scrolls, shows dialogs, and
 * switches to the login, baby or dynic state.
 */
package com.bralazo.wonderland.app.home.contract;

import android.content.Context;

import com.bralazo.wonderland.app.home.PageController;
import com.bralazo.wonderland.app.home.presenter.BaseView;

/**
 * 页面的View和Model接口定义
 */
public class PageContract2 {
    public interface PageModel{
        void onStart();
        void onStop();
        void onDelay(long delay);
        void onPause();
        void onResume();
        void onRefresh();
        void onClear();
        void onScroll(int y);
        void setEnabled(boolean enabled);
        void setVisible(boolean visible);
    }
    public interface PageView extends BaseView<PageModel>{
        void refresh();
        void scrollTo(int y);
        void showDialog(Context context, PageModel model);
        /**
         * Takes a PageController rather than a PageModel; HomePresenter passes its own controller
         * here during init.
         */
        void setModel(PageController model);
        void onScrollTop();
        void onLoad();
        void showLogin();
        void showBaby();
        void showDynic();
    }
}
