/*
 * Lifecycle hooks shared by the home contract views: refresh, resume, stop and destroy.
 */
package com.bralazo.wonderland.app.home.presenter;

public interface BaseView<V> {
    void refreshView();
    void onResume();
    void onStop();
    void onDestroy();
}
