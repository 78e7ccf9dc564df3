/*
 * Abstract base for asynchronous request callbacks: each instance gets a native callback handle on
 * construction, exposes it for native calls and releases it when finalized.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

public abstract class JAPICallback extends JAPIResult {
    /**
     * This initializer runs during construction, after the JAPIResult constructor has created its
     * own handle.
     */
    private long jAPICallback       = createAPICallback();  /**< jAPI标准接口类捕获*/

    public abstract void onDone();
    public abstract void onStart();
    public abstract void onError(int nErrorCode, String strErrorMsg);

    public long getJAPICallback(){
        return jAPICallback;
    }

    protected void setJAPICallback(long templongram){
        jAPICallback = templongram;
    }

    protected void finalize(){
        deleteAPICallback(jAPICallback);
    }

    private native long createAPICallback();
    private native void deleteAPICallback(long nCallbackHandle);

}
