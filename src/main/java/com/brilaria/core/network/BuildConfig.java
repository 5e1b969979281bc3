package com.brilaria.core.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  // Fields from product flavor: environment
  public static final String FLAVOR_ENVIRONMENT = "prod";
  // Fields from product flavor: brand
  public static final String FLAVOR_BRAND = "markets4you";
  // Fields from product flavor: system
  public static final String FLAVOR_SYSTEM = "google";
  public static final String LIBRARY_PACKAGE_NAME= "com.brilaria.core.network";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "markets4youProdGoogle";

  public static final String TRADING_CENTRAL_LOGIN = "YOUR_TRADING_CENTRAL_LOGIN";
  public static final String TRADING_CENTRAL_PASSWORD = "YOUR_TRADING_CENTRAL_PASSWORD";
}
