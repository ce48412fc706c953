package com.jz.jxzxzk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jz.jxzxzk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0";
  public static final int VERSION_CODE = 2;
  public static final String PACK_TYPE = "Prod";
  public static final int REVIEW_MODE = 1;
}
