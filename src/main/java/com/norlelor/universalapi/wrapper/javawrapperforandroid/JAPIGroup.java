/*
 * Wraps one native request group. The constructor creates the native group handle from a config
 * plus optional thread-pool and strategy handles. Items are then registered by name with an
 * optional Java callback. Each call or URL request looks up that callback to fill a JAPIParameter,
 * then hands the group handle, item name and parameters to native code. finalize clears the item
 * map and deletes the native group.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

public class JAPIGroup {
    /**
     * Native handle returned by createGroup; every native call in this class passes it, and
     * finalize deletes it.
     */
    private long jgroup                             = 0L;        /**< 调用c动态库接口群类指针*/
    /**
     * Maps item name to its builder callback. A name registered without a callback maps to null,
     * so containsKey, not get, decides whether a name is taken.
     */
    private Map<String, JAPIItemCallback> itemCallbackMap = null; /**< 存储此类所属API类接口需要外部实现的具体方法到map中*/
    private JAPIThreadPool apiThreadPool                  = null; /**< 调用c动态库API自带线程池类*/
    private JAPIStrategy apiStrategy                      = null; /**< 调用c动态库接口切换域名策略*/

    /**
     * A null thread pool or strategy reaches native code as handle 0.
     */
    public JAPIGroup(JAPIGroupConfig config, JAPIThreadPool threadpool, JAPIStrategy strategy){
        apiThreadPool = threadpool;
        apiStrategy = strategy;
        long threadpoolLong = 0L;
        long strategyLong = 0L;
        if (apiThreadPool != null){
            threadpoolLong = apiThreadPool.getjAPIThreadPool();
        }
        if (apiStrategy != null){
            strategyLong = apiStrategy.getjAPIStrategy();
        }
        jgroup = createGroup(config, threadpoolLong, strategyLong);
        itemCallbackMap = new HashMap<String,JAPIItemCallback >();
    }

    synchronized public void createAPIItem(String name, JAPIItemConfig config) {
        // Duplicate names are rejected before native code is touched, so the first registration
        // and its callback stay in effect; only a warning is logged.
        if (itemCallbackMap.containsKey(name)){
            Logger.getLogger("JWrapperUnilog").warning("JAPIGroup::createAPIItem() failed! repeat item name = " + name);
            return;
        }
        itemCallbackMap.put(name, null);
        createAPIItem(jgroup,name,config);
        Logger.getLogger("JWrapperUnilog").info("JAPIGroup::createAPIItem() success! repeat item name = " + name);
    }

    synchronized public void createAPIItem(String name, JAPIItemConfig config, JAPIItemCallback itemcallback) {
        if (itemCallbackMap.containsKey(name)){
            Logger.getLogger("JWrapperUnilog").warning("JAPIGroup::createAPIItem() failed! repeat item name = " + name + "\titem callback = " + itemcallback.hashCode());
            return;
        }
        itemCallbackMap.put(name, itemcallback);
        createAPIItem(jgroup,name,config);
        Logger.getLogger("JWrapperUnilog").info("JAPIGroup::createAPIItem() success! repeat item name = " + name + "\titem callback = " + itemcallback.hashCode());
    }

    /**
     * Builds only the URL parts (host, path, protocol, URL params, full URL). For an unknown name
     * or a null callback, the parameter object is sent unfilled.
     */
    public String getUrl(String name, Vector<String> vparam) {
        JAPIItemCallback itemcallback = itemCallbackMap.get(name);
        JAPIParameter result = new JAPIParameter();              /**< 调用c动态库接口所需的参数*/
        if (itemcallback != null) {
            result.strHost = itemcallback.buildHostParameters(vparam);
            result.strPath = itemcallback.buildPathParameters(vparam);
            result.strProtocol = itemcallback.buildProtocolParameters(vparam);
            result.vUrlParams = itemcallback.buildUrlParameters(vparam);
            result.strFullUrl = itemcallback.buildFullUrlParameters(vparam);
        }
        return getUrl(jgroup, name, result);
    }

    /**
     * These six overloads fill in null for vparam and false for bRetbyteArray, then forward to the
     * full callSync or call.
     */
    public void callSync(String name, JAPIResult result) {
        callSync(name, null, result, false);
    }

    public void call(String name, JAPICallback callback) {
        call(name, null, callback, false);
    }

    public void callSync(String name, Vector<String> vparam, JAPIResult result) {
        callSync(name, vparam, result, false);
    }

    public void call(String name, Vector<String> vparam, JAPICallback callback) {
        call(name, vparam, callback, false);
    }

    public void callSync(String name, JAPIResult result, boolean bRetbyteArray) {
        callSync(name, null, result, bRetbyteArray);
    }

    public void call(String name, JAPICallback callback, boolean bRetbyteArray) {
        call(name, null, callback, bRetbyteArray);
    }

    /**
     * Fills the request from the item's callback in a fixed order: URL parts first, then headers,
     * then post, put and download data. The filled parameters and the result object then go to
     * native callSync.
     */
    public void callSync(String name, Vector<String> vparam, JAPIResult result, boolean bRetbyteArray) {
        JAPIItemCallback itemcallback = itemCallbackMap.get(name);
        JAPIParameter parameter = new JAPIParameter();
        if (itemcallback != null) {
            parameter.strHost = itemcallback.buildHostParameters(vparam);
            parameter.strPath = itemcallback.buildPathParameters(vparam);
            parameter.strProtocol = itemcallback.buildProtocolParameters(vparam);
            parameter.vUrlParams = itemcallback.buildUrlParameters(vparam);
            parameter.strFullUrl = itemcallback.buildFullUrlParameters(vparam);
            // getUrl runs on the partly built parameter, so host, path, protocol, URL params and
            // full URL must already be set for the header builder to see the final URL. Moving
            // this step earlier would hand it a URL built from unset parts.
            parameter.mapHeaders = itemcallback.buildHeaderParameters(vparam,getUrl(jgroup,name,parameter));
            parameter.strPost = itemcallback.buildPostParameters(vparam);
            parameter.strPut = itemcallback.buildPutParameters(vparam);
            parameter.mapDownload = itemcallback.buildDownloadParameters(vparam);
        }
        // An unknown name or a null callback sends an unfilled parameter object.
        callSync(jgroup, name, parameter, result, bRetbyteArray);
    }

    /**
     * Mirrors callSync step for step; only the final native call differs, taking a JAPICallback
     * instead of a plain result.
     */
    public void call(String name, Vector<String> vparam, JAPICallback callback, boolean bRetbyteArray) {
        JAPIItemCallback itemcallback = itemCallbackMap.get(name);
        JAPIParameter result = new JAPIParameter();
        if (itemcallback != null) {
            result.strHost = itemcallback.buildHostParameters(vparam);
            result.strPath = itemcallback.buildPathParameters(vparam);
            result.strProtocol = itemcallback.buildProtocolParameters(vparam);
            result.vUrlParams = itemcallback.buildUrlParameters(vparam);
            result.strFullUrl = itemcallback.buildFullUrlParameters(vparam);
            result.mapHeaders = itemcallback.buildHeaderParameters(vparam,getUrl(jgroup,name,result));
            result.strPost = itemcallback.buildPostParameters(vparam);
            result.strPut = itemcallback.buildPutParameters(vparam);
            result.mapDownload = itemcallback.buildDownloadParameters(vparam);
        }
        call(jgroup, name, result, callback, bRetbyteArray);
    }

    // get host
    public String getHost() {
        // Read from the native group, not from the JAPIGroupConfig passed to the constructor.
        String strHost = getHost(jgroup);
        return strHost;
    }

    // get protocol
    public String getProtocol() {
        String strProtocol = getProtocol(jgroup);
        return strProtocol;
    }

    /**
     * 设置切换域名策略，在默认域名请求失败后使用备份域名继续请求
     */
    public void setUseStrategy(boolean bIsUseStrategy) {
        setUseStrategy(jgroup,bIsUseStrategy);
    }

    /**
     * Both setters forward straight to the native group; the Java side keeps no copy of the flag
     * or the agent string.
     */
    public void setUseCustomUserAgent(boolean bUseCustomUserAgent){
        setUseCustomUserAgent(jgroup,bUseCustomUserAgent);
    }

    public void setCustomUserAgent(String strCustomUserAgent) {
        setCustomUserAgent(jgroup,strCustomUserAgent);
    }

    /**
     * Runs only when the collector finalizes this object, so the native group lives as long as the
     * Java wrapper stays reachable.
     */
    protected void finalize(){
        //清空注册的各个接口的回调函数
        itemCallbackMap.clear();
        //释放该类资源
        deleteGroup(jgroup);
    }

    /**
     * Native counterparts; each takes the group handle first, except createGroup, which returns
     * it.
     */
    private native long createGroup(JAPIGroupConfig config, long apiThreadPool, long apiStrategy);
    private native void deleteGroup(long jGroupHandle);
    private native void createAPIItem(long jGroupHandle, String name, JAPIItemConfig itemconfig);
    private native String getUrl(long jGroupHandle, String name, JAPIParameter result);
    private native void callSync(long jGroupHandle, String name, JAPIParameter result, JAPIResult callback, boolean bRetbyteArray);
    private native void call(long jGroupHandle, String name, JAPIParameter result, JAPICallback callback, boolean bRetbyteArray);
    private native String getHost(long jGroupHandle);
    private native String getProtocol(long jGroupHandle);
    private native void setUseStrategy(long jGroupHandle,boolean bIsUseStrategy);
    private native void setUseCustomUserAgent(long jGroupHandle,boolean bUseCustomUserAgent);
    private native void setCustomUserAgent(long jGroupHandle,String strCustomUserAgent);
}
