/*
 * Supplies GetDocumentExampleUseCase objects to Dagger from a single ExampleDocumentUrlBuilder
 * provider; unlike the other factories here, no coroutine dispatcher is involved. Each get() call
 * reads the provider and passes the builder to newInstance, which calls the use case constructor,
 * so every call returns a separate use case.
 */
package com.brilaria.core.domain.verification.upload_document.usecase;

import com.brilaria.core.domain.utils.ExampleDocumentUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetDocumentExampleUseCase_Factory implements Factory<GetDocumentExampleUseCase> {
  /**
   * Queried on each get() call; whether all use cases share one builder depends on how this
   * provider is bound.
   */
  private final Provider<ExampleDocumentUrlBuilder> exampleDocumentUrlBuilderProvider;

  public GetDocumentExampleUseCase_Factory(
      Provider<ExampleDocumentUrlBuilder> exampleDocumentUrlBuilderProvider) {
    this.exampleDocumentUrlBuilderProvider = exampleDocumentUrlBuilderProvider;
  }

  @Override
  public GetDocumentExampleUseCase get() {
    return newInstance(exampleDocumentUrlBuilderProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the constructor.
   */
  public static GetDocumentExampleUseCase_Factory create(
      javax.inject.Provider<ExampleDocumentUrlBuilder> exampleDocumentUrlBuilderProvider) {
    return new GetDocumentExampleUseCase_Factory(Providers.asDaggerProvider(exampleDocumentUrlBuilderProvider));
  }

  public static GetDocumentExampleUseCase_Factory create(
      Provider<ExampleDocumentUrlBuilder> exampleDocumentUrlBuilderProvider) {
    return new GetDocumentExampleUseCase_Factory(exampleDocumentUrlBuilderProvider);
  }

  /**
   * Creates the use case from a builder already in hand, without consulting any provider.
   */
  public static GetDocumentExampleUseCase newInstance(
      ExampleDocumentUrlBuilder exampleDocumentUrlBuilder) {
    return new GetDocumentExampleUseCase(exampleDocumentUrlBuilder);
  }
}
