package com.norlelor.video.lib.share.data.viewinter;

/**
 * The view side of a BaseViewModel: a view whose lifecycle its view model follows.
 */
public interface LifecycleView {
}
