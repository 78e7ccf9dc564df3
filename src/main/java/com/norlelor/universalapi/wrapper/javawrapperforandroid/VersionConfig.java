package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * 
 * 版本号配置类
 **/
public final class VersionConfig {
	/** javawrapper的版本号 */
	public static final String VERSION_NUMBER = "v1.11_265_ab7594f7";
	/** 提供给第三方的库版本号标识 */
	public static final String PUB_VERSION_NUMBER = "v1.11_24_74e25930";
}
