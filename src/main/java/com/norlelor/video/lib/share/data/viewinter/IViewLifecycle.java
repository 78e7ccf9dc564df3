package com.norlelor.video.lib.share.data.viewinter;

import android.os.Bundle;

import java.io.Serializable;

/**
 * @描述 View中所有与生命周期相关的函数，以Android标准生命周期为基准，对于一些模块自定义的生命周期，
 *      本接口暂不进行封装处理，由版块对接该接口后自行处理
 * <ul>
 *     <li>onCreate(Bundle data)      View第一次被创建时会被调用</li>
 *     <li>onStart()                  View再被用户看见的时候会被调用</li>
 *     <li>onResume()                 View与用户进行交互时会被调用</li>
 *     <li>onSaveInstanceState(Bundle data)View将要被销毁时会被调用</li>
 *     <li>onPause()                  View可能不会可见，但是可能还是处于可用状态，比如被部分透明的View覆盖之后</li>
 *     <li>onStop()                   View将不可见</li>
 *     <li>onDestroy()                View生命周期的结束，不再复用，所有公共资源都需要在这里释放</li>
 * </ul>
 */
public interface IViewLifecycle extends Serializable {

    /**
     * View会第一次被使用时调用该方法，程序逻辑开始
     * @param passInData 传递到页面中的参数,可能为空
     */
    void onCreate(Bundle passInData);

    /**
     * View变为用户可见状态时会调用该方法，可能不可交互
     */
    void onStart();

    /**
     * View变为用户可操作状态时会被调用，表示用户可以与View进行交互
     */
    void onResume();

    /**
     * View将要被销毁，保存页面的可用状态
     * @param saveInState 保存状态内容值
     */
    void onSaveInstanceState(Bundle saveInState);

    /**
     * View可能仍旧可见，但是不再可操作，比如被其他用户确认框等覆盖，而它可能只有部分可见等
     */
    void onPause();

    /**
     * View变为用户不可见状态
     */
    void onStop();

    /**
     * View彻底被销毁，不再复用，因此，所有的公共资源也需要在该方法中进行释放，如监听回调的移除，异步任务的取消等
     */
    void onDestroy();
}
