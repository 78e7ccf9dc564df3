/*
 * Exposes nsLookup, ping, traceRoute, netConnect, exportInfo, thirdSpeed and dnsLab on a native
 * manager. Each operation has a form that takes a JNDBasicResult and an Async form that takes a
 * JNDBasicCallback instead. Every form also takes custom fields and a JNDOperationCallback, and
 * the stored handle is added as the last native argument. Only nsLookup and ping have overloads
 * that accept a config object; their shorter overloads pass null for it.
 */
package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Forwards each diagnostic request to the native manager whose handle it was given; it never
 * creates or frees that handle, and keeps its owning JNDMgr reachable while this object is used.
 */
public class JNDBasicMgr {
	
	/**
	 * Set once in the constructor and passed unchanged as the last argument of every native call,
	 * so all requests from this object go to the same manager.
	 */
	private long nativeMgr;
	/**
	 * Package-private so the creating manager can set it after construction; it stays null until
	 * then, and nothing in this class reads it.
	 */
	JNDMgr owner;
	
	/**
	 * The handle is stored without any check, so a zero or stale value is handed as is to every
	 * later native call.
	 */
	public JNDBasicMgr(long mgr) {
		this.nativeMgr = mgr;
	}
	
	
	/**
	 * Same as the next overload with a null config.
	 */
	public void nsLookup(String strDomain,String strCustomFields,JNDBasicResult nslookupResult, JNDOperationCallback operationCallback)
	{
		nativeNsLookup(strDomain,strCustomFields,null,nslookupResult,operationCallback,nativeMgr);
	}
	
	/**
	 * The config, result and operation callback are forwarded as given; this method checks none of
	 * them for null.
	 */
	public void nsLookup(String strDomain,String strCustomFields,JNDNslookupConfig nsLookupConfig,JNDBasicResult nslookupResult, JNDOperationCallback operationCallback)
	{
		nativeNsLookup(strDomain,strCustomFields,nsLookupConfig,nslookupResult,operationCallback,nativeMgr);
	}
	
	/**
	 * Callback form of the first nsLookup overload, again passing a null config.
	 */
	public void nsLookupAsync(String strDomain,String strCustomFields,JNDBasicCallback nslookupCallback, JNDOperationCallback operationCallback)
	{
		nativeNsLookupAsync(strDomain,strCustomFields,null,nslookupCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * Differs from the synchronous overload only in taking a JNDBasicCallback where that one takes
	 * a result object.
	 */
	public void nsLookupAsync(String strDomain,String strCustomFields,JNDNslookupConfig nsLookupConfig,JNDBasicCallback nslookupCallback, JNDOperationCallback operationCallback)
	{
		nativeNsLookupAsync(strDomain,strCustomFields,nsLookupConfig,nslookupCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * Same as the next overload with a null pingConfig; strDomainOrIP is forwarded unchanged
	 * whether it holds a domain or an IP.
	 */
	public void ping(String strDomainOrIP,String strCustomFields,JNDBasicResult pingResult, JNDOperationCallback operationCallback)
	{
		nativePing(strDomainOrIP,strCustomFields,null,pingResult,operationCallback, nativeMgr);
	}
	
	public void ping(String strDomainOrIP,String strCustomFields,JNDPingConfig pingConfig, JNDBasicResult pingResult, JNDOperationCallback operationCallback)
	{
		nativePing(strDomainOrIP,strCustomFields,pingConfig,pingResult,operationCallback, nativeMgr);
	}
	
	/**
	 * Callback form of the first ping overload, again passing a null config.
	 */
	public void pingAsync(String strDomainOrIP,String strCustomFields, JNDBasicCallback pingCallback, JNDOperationCallback operationCallback)
	{
		nativePingAsync(strDomainOrIP,strCustomFields,null,pingCallback,operationCallback, nativeMgr);
	}
	
	public void pingAsync(String strDomainOrIP,String strCustomFields,JNDPingConfig pingConfig, JNDBasicCallback pingCallback, JNDOperationCallback operationCallback)
	{
		nativePingAsync(strDomainOrIP,strCustomFields,pingConfig,pingCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * traceRoute, netConnect, exportInfo, thirdSpeed and dnsLab have no config overload, so their
	 * native calls take one argument fewer than those for nsLookup and ping.
	 */
	public void traceRoute(String strDomainOrIP,String strCustomFields,JNDBasicResult traceRouteResult, JNDOperationCallback operationCallback)
	{
		nativeTraceRoute(strDomainOrIP,strCustomFields,traceRouteResult,operationCallback, nativeMgr);
	}
	
	public void traceRouteAsync(String strDomainOrIP,String strCustomFields,JNDBasicCallback traceRouteCallback, JNDOperationCallback operationCallback)
	{
		nativeTraceRouteAsync(strDomainOrIP,strCustomFields,traceRouteCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * The url is forwarded untouched; this method neither parses nor validates it.
	 */
	public void netConnect(String url,String strCustomFields,JNDBasicResult netConnectResult,JNDOperationCallback operationCallback)
	{
		nativeNetConnect(url,strCustomFields,netConnectResult,operationCallback, nativeMgr);
	}
	
	public void netConnectAsync(String url,String strCustomFields,JNDBasicCallback netConnectCallback,JNDOperationCallback operationCallback)
	{
		nativeNetConnectAsync(url,strCustomFields,netConnectCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * exportInfo and dnsLab take no target string, only the custom fields, the result or callback,
	 * and the operation callback.
	 */
	public void exportInfo(String strCustomFields,JNDBasicResult exportInfoResult,JNDOperationCallback operationCallback)
	{
		nativeExportInfo(strCustomFields,exportInfoResult,operationCallback, nativeMgr);
	}
	
	public void exportInfoAsync(String strCustomFields,JNDBasicCallback exportInfoCallback,JNDOperationCallback operationCallback)
	{
		nativeExportInfoAsync(strCustomFields,exportInfoCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * Same forwarding shape as netConnect, with strUrl as the target.
	 */
	public void thirdSpeed(String strUrl,String strCustomFields,JNDBasicResult thirdSpeedResult,JNDOperationCallback operationCallback)
	{
		nativeThirdSpeed(strUrl,strCustomFields,thirdSpeedResult,operationCallback, nativeMgr);
	}
	
	public void thirdSpeedAsync(String strUrl,String strCustomFields,JNDBasicCallback thirdSpeedCallback,JNDOperationCallback operationCallback)
	{
		nativeThirdSpeedAsync(strUrl,strCustomFields,thirdSpeedCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * dnsLab follows the same pattern as exportInfo: custom fields only, with no target string.
	 */
	public void dnsLab(String strCustomFields,JNDBasicResult dnsLabResult,JNDOperationCallback operationCallback)
	{
		nativeDnsLab(strCustomFields,dnsLabResult,operationCallback, nativeMgr);
	}
	
	public void dnsLabAsync(String strCustomFields,JNDBasicCallback dnsLabCallback,JNDOperationCallback operationCallback)
	{
		nativeDnsLabAsync(strCustomFields,dnsLabCallback,operationCallback, nativeMgr);
	}
	
	/**
	 * Each native entry point takes the manager handle as its final parameter. The public methods
	 * above always pass the stored field, so a caller cannot send a request to another manager
	 * through this object.
	 */
	private native void nativeNsLookup(String strDomain,String strCustomFields, JNDNslookupConfig nslookupConfig,JNDBasicResult nslookupResult,JNDOperationCallback operationCallback,long mgr);
	private native void nativeNsLookupAsync(String strDomain,String strCustomFields, JNDNslookupConfig nslookupConfig,JNDBasicCallback nslookupCallback,JNDOperationCallback operationCallback, long mgr);
	private native void nativePing(String strDomainOrIP,String strCustomFields,JNDPingConfig pingConfig,JNDBasicResult pingResult, JNDOperationCallback operationCallback, long mgr);
	private native void nativePingAsync(String strDomainOrIP,String strCustomFields,JNDPingConfig pingConfig,JNDBasicCallback pingCallback, JNDOperationCallback operationCallback, long mgr);
	private native void nativeTraceRoute(String strDomainOrIP,String strCustomFields,JNDBasicResult traceRouteResult, JNDOperationCallback operationCallback, long mgr);
	private native void nativeTraceRouteAsync(String strDomainOrIP,String strCustomFields,JNDBasicCallback traceRouteCallback, JNDOperationCallback operationCallback, long mgr);
	private native void nativeNetConnect(String url,String strCustomFields,JNDBasicResult netConnectResult,JNDOperationCallback operationCallback, long mgr);
	private native void nativeNetConnectAsync(String url,String strCustomFields,JNDBasicCallback netConnectCallback,JNDOperationCallback operationCallback, long mgr);
	private native void nativeExportInfo(String strCustomFields,JNDBasicResult exportInfoResult,JNDOperationCallback operationCallback, long mgr);
	private native void nativeExportInfoAsync(String strCustomFields,JNDBasicCallback exportInfoCallback,JNDOperationCallback operationCallback, long mgr);
	private native void nativeThirdSpeed(String strUrl,String strCustomFields,JNDBasicResult thirdSpeedResult,JNDOperationCallback operationCallback, long mgr);
	private native void nativeThirdSpeedAsync(String strUrl,String strCustomFields,JNDBasicCallback thirdSpeedCallback,JNDOperationCallback operationCallback, long mgr);
	private native void nativeDnsLab(String strCustomFields,JNDBasicResult dnsLabResult,JNDOperationCallback operationCallback, long mgr);
	private native void nativeDnsLabAsync(String strCustomFields,JNDBasicCallback dnsLabCallback,JNDOperationCallback operationCallback, long mgr);

}
