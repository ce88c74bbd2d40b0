package com.norneren.chat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norneren.chat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "player";
  public static final int VERSION_CODE = 115;
  public static final String VERSION_NAME = "1.0.97";
  public static final String APP_ROLE = "player";
  public static final String SERVER_URL = "https://chatserver.example";
  public static final String SRI_HARI_API_URL = "https://chatserver.example/api";
}
