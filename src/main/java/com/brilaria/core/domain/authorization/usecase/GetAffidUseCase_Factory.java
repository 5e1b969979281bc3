/*
 * Supplies GetAffidUseCase with a DeepLinkingService and a dispatcher. get() resolves both stored
 * providers and passes them to newInstance, and create builds the factory from either javax.inject
 * or Dagger providers.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.deeplinking.DeepLinkingService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAffidUseCase_Factory implements Factory<GetAffidUseCase> {
  /**
   * Resolved before the dispatcher in get(), matching the constructor, which takes the
   * deep-linking service first.
   */
  private final Provider<DeepLinkingService> deepLinkingServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAffidUseCase_Factory(Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deepLinkingServiceProvider = deepLinkingServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAffidUseCase get() {
    // Each call returns a new use case built from what the providers return at that moment.
    return newInstance(deepLinkingServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetAffidUseCase_Factory create(
      javax.inject.Provider<DeepLinkingService> deepLinkingServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps both javax.inject providers to the Dagger type.
    return new GetAffidUseCase_Factory(Providers.asDaggerProvider(deepLinkingServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetAffidUseCase_Factory create(
      Provider<DeepLinkingService> deepLinkingServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAffidUseCase_Factory(deepLinkingServiceProvider, dispatcherProvider);
  }

  /**
   * Direct construction without providers, keeping the same parameter order as get().
   */
  public static GetAffidUseCase newInstance(DeepLinkingService deepLinkingService,
      CoroutineDispatcher dispatcher) {
    return new GetAffidUseCase(deepLinkingService, dispatcher);
  }
}
