/*
 * Holds the outcome of one request: HTTP code, error code and message, request and received
 * headers, the body as text or bytes, the URL, and execution, download and upload details. Each
 * instance owns a native result handle, created in the constructor and deleted in finalize.
 * Setters store values and getters return them as stored. JAPICallback extends this class, so
 * asynchronous callbacks carry the same fields.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.ArrayList;

public class JAPIResult {

    /**
     *  对应C++的JAPIAllResult
     *  用于直接调用JAPI的request接口的参数
     *  存储request的单线程阻塞模式的网络请求结果
     *  存储request接口的各阶段事件与结果
     *  存放任意接口结果信息
     *  且只有用户主动请求了, java底层才传递数据.
     */

    private int httpCode = 0;                                                 /**< 通过curl获取的HttpCode*/
    private String apiMsg = null;                                             /**<从C++动态库中返回的标准错误信息字符串*/
    /**
     * Starts as OK, so a result that was never filled reads as success with httpCode 0.
     */
    private JAPINetCode apiCode = JAPINetCode.JAPI_NET_CODE_OK;     /**<从C++动态库中返回的标准错误信息枚举*/
    private String requestHeader = null;                                      /**<request header*/
    private ArrayList<String> recvHeader = null;                              /**<recv header*/
    private String response = null;                                           /**<返回的UTF-8 String字符串*/
    /**
     * This class has no setter for this field; getArrResponse returns it as is.
     */
    private byte[]  arrResponse = null;                                       /**<返回的byte字符串*/
    private String url = null;                                                /**<request url*/
    private JAPIExcutionData exeData = null;                                  /**<多次request*/
    private JAPIDownloadResult downloadResult = null;                         /**<download result*/
    private JAPIUploadResult uploadResult = null;                             /**<upload result*/
    /**
     * Native handle from createResult; getJAPIResult exposes it, and finalize passes it to
     * deleteResult.
     */
    private long jAPIResult = 0L;

    public JAPIResult(){
        jAPIResult = createResult();
    }
    /**
     * Deletes the native handle first, then resets several fields; apiCode is set to null rather
     * than back to its OK default.
     */
    protected void finalize(){
        deleteResult(getJAPIResult());
        httpCode = 0;
        apiMsg = null;
        apiCode = null;
        requestHeader = null;
        response = null;
    }

    public int getHttpCode(){
        return httpCode;
    }
    public String getApiMsg(){
        return apiMsg;
    }
    public JAPINetCode getApiCode(){
        return apiCode;
    }
    public String getRequestHeader(){
        return requestHeader;
    }
    /**
     * Getters return the stored references, so a caller that changes the returned list or array
     * changes this result's data.
     */
    public ArrayList<String> getRecvHeader(){
        return recvHeader;
    }
    public String getResponse(){
        return response;
    }
    public byte[] getArrResponse(){
        return arrResponse;
    }
    public String getUrl() {
        return url;
    }
    public JAPIExcutionData getExecutionData() {
        return exeData;
    }
    public JAPIDownloadResult getDownloadResult() {
        return downloadResult;
    }
    public JAPIUploadResult getUploadResult() {
        return uploadResult;
    }

    public void setHttpCode(int nHttpCode){
        httpCode = nHttpCode;
    }
    public void setApiMsg(String strApiMsg){
        apiMsg = strApiMsg;
    }
    public void setApiCode(JAPINetCode nApiCode){
        apiCode = nApiCode;
    }
    public void setRecvHeader(ArrayList<String> recvheader){
        recvHeader = recvheader;
    }
    public void setRequestHeader(String header){
        requestHeader = header;
    }
    public void setResponse(String strResponse){
        response = strResponse;
    }
    public void setUrl(String strURL) {
        url = strURL;
    }
    public void setExecutionData(JAPIExcutionData execution_data) {
        exeData = execution_data;
    }
    public void setDownloadResult(JAPIDownloadResult download_result) {
        downloadResult = download_result;
    }
    public void setUploadResult(JAPIUploadResult upload_result) {
        uploadResult = upload_result;
    }

    private native long createResult();
    private native void deleteResult(long nResultHandle);

    public long getJAPIResult(){
        return jAPIResult;
    }
}
