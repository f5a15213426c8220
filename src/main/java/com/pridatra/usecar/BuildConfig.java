package com.pridatra.usecar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pridatra.usecar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 82;
  public static final String VERSION_NAME = "3.2.13";
  public static final boolean TEST_MODE = false;
}
