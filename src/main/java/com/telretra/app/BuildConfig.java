package com.telretra.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telretra.app";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "023dc3e13fee39dae5a89d6e59dad71ff";
  public static final int VERSION_CODE = 280;
  public static final String VERSION_NAME = "2.8.0";
public static final String UTSVersion="34323632394632";
}
