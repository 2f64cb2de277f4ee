package com.obvelio.carmate;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obvelio.carmate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "1.5.0";
  public static final String Channel = "huawei";
}
