package com.dordarix.nsm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dordarix.nsm";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.05.27";
  public static final int VERSION_CODE = 100;
}
