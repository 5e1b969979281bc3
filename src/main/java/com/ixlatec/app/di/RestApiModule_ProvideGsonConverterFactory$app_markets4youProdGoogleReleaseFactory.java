/*
 * Supplies a GsonConverterFactory from RestApiModule with no other dependencies. get() and the
 * static provider method both end in the module's method, and checkNotNullFromProvides turns a
 * null result into a NullPointerException. With only the module to hold, create has a single
 * overload.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RestApiModule_ProvideGsonConverterFactory$app_markets4youProdGoogleReleaseFactory implements Factory<GsonConverterFactory> {
  private final RestApiModule module;

  public RestApiModule_ProvideGsonConverterFactory$app_markets4youProdGoogleReleaseFactory(
      RestApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // get() asks the module again on every call; nothing is stored between calls.
    return provideGsonConverterFactory$app_markets4youProdGoogleRelease(module);
  }

  public static RestApiModule_ProvideGsonConverterFactory$app_markets4youProdGoogleReleaseFactory create(
      RestApiModule module) {
    return new RestApiModule_ProvideGsonConverterFactory$app_markets4youProdGoogleReleaseFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory$app_markets4youProdGoogleRelease(
      RestApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory$app_markets4youProdGoogleRelease());
  }
}
