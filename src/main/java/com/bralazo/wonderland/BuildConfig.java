package com.bralazo.wonderland;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.new.wonderland";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 0;
  public static final String VERSION_NAME = "3.8";
  public static final boolean SUPPORT_ASYNC_MULTI_DEX = false;
  public static final String FOUR_MAIN_ANDROID_APP_COMPONENTS = "";
  public static final boolean IS_ONE_APK = true;
  public static final boolean IS_MULTI_PROCESSES_PLUGIN = false;
}
