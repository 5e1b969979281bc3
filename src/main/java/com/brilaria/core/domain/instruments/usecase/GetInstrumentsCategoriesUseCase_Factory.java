/*
 * Supplies GetInstrumentsCategoriesUseCase instances, drawing a CoroutineDispatcher and an
 * InstrumentsRepository from two stored providers. Nothing is resolved at construction; each get()
 * reads both providers and builds a new use case through newInstance. The create overloads differ
 * only in whether they wrap javax.inject providers first.
 */
package com.brilaria.core.domain.instruments.usecase;

import com.brilaria.core.domain.instruments.repository.InstrumentsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetInstrumentsCategoriesUseCase_Factory implements Factory<GetInstrumentsCategoriesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<InstrumentsRepository> instrumentsRepositoryProvider;

  /**
   * Takes the dispatcher provider first, unlike FetchAllInstrumentsUseCase_Factory, which takes
   * the repository first.
   */
  public GetInstrumentsCategoriesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.instrumentsRepositoryProvider = instrumentsRepositoryProvider;
  }

  @Override
  public GetInstrumentsCategoriesUseCase get() {
    // Two calls give two distinct use cases, even if the providers hand back the same
    // collaborators.
    return newInstance(dispatcherProvider.get(), instrumentsRepositoryProvider.get());
  }

  public static GetInstrumentsCategoriesUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    return new GetInstrumentsCategoriesUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(instrumentsRepositoryProvider));
  }

  public static GetInstrumentsCategoriesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InstrumentsRepository> instrumentsRepositoryProvider) {
    return new GetInstrumentsCategoriesUseCase_Factory(dispatcherProvider, instrumentsRepositoryProvider);
  }

  /**
   * Mirrors the use case constructor's order: dispatcher, then repository.
   */
  public static GetInstrumentsCategoriesUseCase newInstance(CoroutineDispatcher dispatcher,
      InstrumentsRepository instrumentsRepository) {
    return new GetInstrumentsCategoriesUseCase(dispatcher, instrumentsRepository);
  }
}
