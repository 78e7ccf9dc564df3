package com.norlelor.universalnd.wrapper.javawrapperforandroid;

import java.util.logging.Logger;

/**
 * Owns the native diagnostic manager and the basic and player managers built on its handle.
 */
public class JNDMgr {
	
	 public JNDMgr(JNDMgrConfig mgrConfig)
	 {
		 // An empty platform id is passed when the caller gives none.
		 initialize(mgrConfig,"");
	 }
	
	 public JNDMgr(JNDMgrConfig mgrConfig,String strPlatformId)
	 {
		 initialize(mgrConfig,strPlatformId);
	 }
	 
	 private void initialize(JNDMgrConfig mgrConfig,String strPlatformId)
	 {
		 // Reads mgrConfig fields directly, so a null config fails here before any native object
		 // exists.
		 Logger.getLogger("JWrapperUnilog").info("JNDMgr::JNDMgr() nd mgr init!domain_type=" + mgrConfig.domainType + ",platform_id=" + strPlatformId + ",wrapper_jar_version=" + getVersion());	
		 
		 this.nativeMgr = nativeCreateMgr(mgrConfig.domainType,
				 mgrConfig.minPoolSize,mgrConfig.maxPoolSize,mgrConfig.threadIdleTime,strPlatformId);
		 
		 // Both sub-managers share this one handle and each keeps this manager as its owner, so
		 // the handle is not freed while either of them is reachable.
		 this.basicMgr = new JNDBasicMgr(nativeMgr);
		 this.basicMgr.owner = this;
		 
		 // The player manager is built through the friend subclass because its factory method is
		 // protected.
		 this.playerMgr = new JNDPlayerMgr_Friend().CreateJNDPlayerMgr(nativeMgr);
		 this.playerMgr.owner = this;
	 }
	   
	 private long nativeMgr;
	 private JNDBasicMgr basicMgr;
	 private JNDPlayerMgr playerMgr;
	 
	 /**
	  * Version of this Java wrapper, fixed at build time; getUniveralNDVersion reports the native
	  * library's version instead.
	  */
	 public static String getVersion(){
		return "v1.7_125_28454d7f";
	}	 
	
	public static String getUniveralNDVersion() {
		return nativeGetNDVersion();
	}
	
	public JNDBasicMgr getBaiscMgr()
	{
		return this.basicMgr; 
	}
	
	public JNDPlayerMgr getPlayerMgr()
	{
		return this.playerMgr;
	}
	
	public void SendLogInfo(JNDLogInfo logInfo, JNDSendLogCallback logCallback)
	{
		nativeSendLogInfo(logInfo,logCallback,nativeMgr);
	}
	
  @Override
  protected void finalize() {
	  // Releases the native manager; it runs only once the basic and player managers, which hold
	  // this manager as their owner, are unreachable too.
	  nativeDeleteMgr(nativeMgr);
  }
  
  private native long nativeCreateMgr(int domain_type,int min_thread_num,int max_thread_num,long keep_alive_time,String strPlatformId);
  private native void nativeDeleteMgr(long mgr);
  private static native String nativeGetNDVersion();  
  private native void nativeSendLogInfo(JNDLogInfo logInfo, JNDSendLogCallback logCallback, long nativeMgr);
  
  /**
   * Exposes the protected player manager factory to this package by overriding it and calling the
   * parent.
   */
  public static final class JNDPlayerMgr_Friend extends JNDPlayerMgr.JNdMgr_Friend {
		@Override
		protected JNDPlayerMgr CreateJNDPlayerMgr(long nativeProvider) {
			return super.CreateJNDPlayerMgr(nativeProvider);
		}
	}
	
}
