/*
 * Owns a native operation callback. The constructor creates it, cancel passes its handle to
 * nativeSetCancelCallback, and finalization deletes it. onDownloadProcess and onStep do nothing
 * unless a subclass overrides them.
 */
package com.norlelor.universalnd.wrapper.javawrapperforandroid;

public class JNDOperationCallback {
	private long nativeOperationCallback;
	
	public JNDOperationCallback()
	{
		this.nativeOperationCallback = natvieCreateOperationCallback();
	}
	
	/**
	 * Callers that use this raw handle must keep this object reachable, since finalize deletes it.
	 */
	public long getNativeOperationCallback()
	{
		return this.nativeOperationCallback;
	}
	
	@Override
	protected void finalize() {
		nativeDeleteOperationCallback(nativeOperationCallback);
	}
	
	public void cancel()
	{
		nativeSetCancelCallback(nativeOperationCallback);
	}
	
	public void onDownloadProcess(String strCustomFields,double dTotal,double dNow,
			double dAvgSpeed,double dCurrentTime)
	{
		
	}
	
	public void onStep(String strCustomFields,JNDPlayerStep step, String data)
	{
		
	}
	
	
	private native void nativeSetCancelCallback(long nativeOperationCallback);
	private native long natvieCreateOperationCallback();
	private native void nativeDeleteOperationCallback(long nativeOperationCallback);
	
}
