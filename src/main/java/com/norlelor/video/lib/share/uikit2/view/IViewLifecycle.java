package com.norlelor.video.lib.share.uikit2.view;

/**
 * A view that a presenter of type T is bound to: bound and unbound when it is reused, shown and
 * hidden when it enters or leaves the screen.
 */
public interface IViewLifecycle<T> {
    void onBind(T presenter);

    /**
     * After this the view may be bound to another presenter, so it should drop this one's state.
     */
    void onUnbind(T presenter);

    void onShow(T presenter);

    void onHide(T presenter);
}
