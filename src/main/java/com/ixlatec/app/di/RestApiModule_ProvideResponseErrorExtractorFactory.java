/*
 * Supplies a ResponseErrorMessageExtractor from RestApiModule alone. get() and the static
 * provideResponseErrorExtractor both end in the module call followed by a null check that throws
 * instead of returning null. This type is one of the inputs of
 * RestApiModule_ProvideCallAdapterFactoryFactory.
 */
package com.ixlatec.app.di;

import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestApiModule_ProvideResponseErrorExtractorFactory implements Factory<ResponseErrorMessageExtractor> {
  private final RestApiModule module;

  public RestApiModule_ProvideResponseErrorExtractorFactory(RestApiModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorMessageExtractor get() {
    return provideResponseErrorExtractor(module);
  }

  public static RestApiModule_ProvideResponseErrorExtractorFactory create(RestApiModule module) {
    return new RestApiModule_ProvideResponseErrorExtractorFactory(module);
  }

  public static ResponseErrorMessageExtractor provideResponseErrorExtractor(RestApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResponseErrorExtractor());
  }
}
