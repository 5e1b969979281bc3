/*
 * Builds InstrumentInfoViewModel instances that need both an injected
 * ObserveInstrumentInfoDataUseCase and an instrument id known only at call time. Unlike a Dagger
 * Factory, its get() takes that id as an argument; InstrumentInfoViewModel_Factory_Impl calls it
 * on behalf of InstrumentInfoViewModel.Factory.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info;

import com.brilaria.core.domain.orders.usecase.ObserveInstrumentInfoDataUseCase;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstrumentInfoViewModel_Factory {
  private final Provider<ObserveInstrumentInfoDataUseCase> observeInstrumentInfoDataUseCaseProvider;

  public InstrumentInfoViewModel_Factory(
      Provider<ObserveInstrumentInfoDataUseCase> observeInstrumentInfoDataUseCaseProvider) {
    this.observeInstrumentInfoDataUseCaseProvider = observeInstrumentInfoDataUseCaseProvider;
  }

  /**
   * The use case comes from the provider on every call while instrumentId is passed straight
   * through, so each call yields its own new view model.
   */
  public InstrumentInfoViewModel get(String instrumentId) {
    return newInstance(observeInstrumentInfoDataUseCaseProvider.get(), instrumentId);
  }

  public static InstrumentInfoViewModel_Factory create(
      javax.inject.Provider<ObserveInstrumentInfoDataUseCase> observeInstrumentInfoDataUseCaseProvider) {
    return new InstrumentInfoViewModel_Factory(Providers.asDaggerProvider(observeInstrumentInfoDataUseCaseProvider));
  }

  public static InstrumentInfoViewModel_Factory create(
      Provider<ObserveInstrumentInfoDataUseCase> observeInstrumentInfoDataUseCaseProvider) {
    return new InstrumentInfoViewModel_Factory(observeInstrumentInfoDataUseCaseProvider);
  }

  public static InstrumentInfoViewModel newInstance(
      ObserveInstrumentInfoDataUseCase observeInstrumentInfoDataUseCase, String instrumentId) {
    return new InstrumentInfoViewModel(observeInstrumentInfoDataUseCase, instrumentId);
  }
}
