/*
 * Builds TechnicalAnalysisComponent instances for Dagger from a single provider of
 * GetLatestNewsForInstrumentUseCase. get() resolves the provider and passes the use case to
 * newInstance, which calls the constructor; the two create overloads differ only in whether the
 * provider must first be adapted to Dagger's internal type.
 */
package com.brilaria.feature.self_trading.instrument_card.vm.component;

import com.brilaria.core.domain.discovery.usecase.GetLatestNewsForInstrumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TechnicalAnalysisComponent_Factory implements Factory<TechnicalAnalysisComponent> {
  private final Provider<GetLatestNewsForInstrumentUseCase> getLatestNewsForInstrumentUseCaseProvider;

  public TechnicalAnalysisComponent_Factory(
      Provider<GetLatestNewsForInstrumentUseCase> getLatestNewsForInstrumentUseCaseProvider) {
    this.getLatestNewsForInstrumentUseCaseProvider = getLatestNewsForInstrumentUseCaseProvider;
  }

  @Override
  public TechnicalAnalysisComponent get() {
    // Resolves the provider on each call and returns a new component built around that use case.
    return newInstance(getLatestNewsForInstrumentUseCaseProvider.get());
  }

  public static TechnicalAnalysisComponent_Factory create(
      javax.inject.Provider<GetLatestNewsForInstrumentUseCase> getLatestNewsForInstrumentUseCaseProvider) {
    return new TechnicalAnalysisComponent_Factory(Providers.asDaggerProvider(getLatestNewsForInstrumentUseCaseProvider));
  }

  public static TechnicalAnalysisComponent_Factory create(
      Provider<GetLatestNewsForInstrumentUseCase> getLatestNewsForInstrumentUseCaseProvider) {
    return new TechnicalAnalysisComponent_Factory(getLatestNewsForInstrumentUseCaseProvider);
  }

  public static TechnicalAnalysisComponent newInstance(
      GetLatestNewsForInstrumentUseCase getLatestNewsForInstrumentUseCase) {
    return new TechnicalAnalysisComponent(getLatestNewsForInstrumentUseCase);
  }
}
