/*
 * Wraps a native thread pool by its handle: the constructor creates the pool, each getter passes
 * the handle to a native query, and finalization deletes the pool.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

public class JAPIThreadPool {
	public JAPIThreadPool(int minPoolSize,int maxPoolSize,long keepAliveTimeInMs,String threadPoolName)
	{		
		jAPIThreadPool = createAPIThreadPool(minPoolSize,maxPoolSize,keepAliveTimeInMs,threadPoolName);
	}
	
	private long jAPIThreadPool;
	
	public String getThreadPoolName()
	{ 
		return getThreadPoolName(jAPIThreadPool);
	}
	
	public long getThreadIdleTime()
	{
		return getThreadIdleTime(jAPIThreadPool);
	}
	
	/**
	 * Callers that use this raw handle must keep this object reachable, because finalize deletes
	 * the pool behind it.
	 */
	public long getjAPIThreadPool(){
		return jAPIThreadPool;
	}
	
	@Override
	protected void finalize() {
		deleteAPIThreadPool(jAPIThreadPool);		
	}
	
	private native long  createAPIThreadPool(int minPoolSize,int maxPoolSize,long keepAliveTimeInMs,String threadPoolName);
	private native void deleteAPIThreadPool(long threadPoolP);
	private native String getThreadPoolName(long threadPoolP);
	private native long getThreadIdleTime(long threadPoolP);
}
