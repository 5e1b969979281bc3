/*
 * Supplies a SimpleXmlConverterFactory for Retrofit from RestApiModule, with no other inputs.
 * get() delegates to the static provideXmlConverterFactory$app_markets4youProdGoogleRelease, which
 * calls the module's method and throws a NullPointerException if it returns null. The single
 * create overload only wraps the module.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class RestApiModule_ProvideXmlConverterFactory$app_markets4youProdGoogleReleaseFactory implements Factory<SimpleXmlConverterFactory> {
  private final RestApiModule module;

  public RestApiModule_ProvideXmlConverterFactory$app_markets4youProdGoogleReleaseFactory(
      RestApiModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    // No instance is kept, so every get() asks the module again.
    return provideXmlConverterFactory$app_markets4youProdGoogleRelease(module);
  }

  public static RestApiModule_ProvideXmlConverterFactory$app_markets4youProdGoogleReleaseFactory create(
      RestApiModule module) {
    return new RestApiModule_ProvideXmlConverterFactory$app_markets4youProdGoogleReleaseFactory(module);
  }

  public static SimpleXmlConverterFactory provideXmlConverterFactory$app_markets4youProdGoogleRelease(
      RestApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideXmlConverterFactory$app_markets4youProdGoogleRelease());
  }
}
