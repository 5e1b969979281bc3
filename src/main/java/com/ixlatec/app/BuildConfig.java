package com.ixlatec.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sampletrade.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sampletradeProdGoogle";

  public static final int VERSION_CODE = 4261100;

  public static final String VERSION_NAME = "6.11.0";

  public static final String FLAVOR_ENVIRONMENT = "prod";

  public static final String FLAVOR_SYSTEM = "google";

  public static final String FLAVOR_BRAND = "sampletrade";
}
