/*
 * Dagger factory that builds the example document URL builder on demand. Each get pulls a
 * UriConverter and a Context from its two providers and passes them to the static method, which
 * calls the module singleton and rejects a null result. Nothing is cached here, so every get
 * returns whatever the module builds at that moment.
 */
package com.brilaria.core.xml_base;

import android.content.Context;

import com.brilaria.core.domain.utils.ExampleDocumentUrlBuilder;
import com.brilaria.core.util.uri.UriConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the ExampleDocumentUrlBuilder from the UploadDocumentExampleModule.INSTANCE singleton,
 * built from the UriConverter and the application context.
 */
public final class UploadDocumentExampleModule_ExampleDocumentUrlBuilderFactory implements Factory<ExampleDocumentUrlBuilder> {
  private final Provider<UriConverter> uriConverterProvider;

  private final Provider<Context> contextProvider;

  public UploadDocumentExampleModule_ExampleDocumentUrlBuilderFactory(
      Provider<UriConverter> uriConverterProvider, Provider<Context> contextProvider) {
    this.uriConverterProvider = uriConverterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExampleDocumentUrlBuilder get() {
    // Both providers are asked again on every get, so scoping is left entirely to them.
    return exampleDocumentUrlBuilder(uriConverterProvider.get(), contextProvider.get());
  }

  /**
   * Turns javax.inject providers into Dagger's own Provider type, so callers on either API reach
   * the same constructor.
   */
  public static UploadDocumentExampleModule_ExampleDocumentUrlBuilderFactory create(
      javax.inject.Provider<UriConverter> uriConverterProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new UploadDocumentExampleModule_ExampleDocumentUrlBuilderFactory(Providers.asDaggerProvider(uriConverterProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static UploadDocumentExampleModule_ExampleDocumentUrlBuilderFactory create(
      Provider<UriConverter> uriConverterProvider, Provider<Context> contextProvider) {
    return new UploadDocumentExampleModule_ExampleDocumentUrlBuilderFactory(uriConverterProvider, contextProvider);
  }

  public static ExampleDocumentUrlBuilder exampleDocumentUrlBuilder(UriConverter uriConverter,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null builder never reaches the graph.
    return Preconditions.checkNotNullFromProvides(UploadDocumentExampleModule.INSTANCE.exampleDocumentUrlBuilder(uriConverter, context));
  }
}
