/*
 * Builds AddDemoMoneyUseCase instances from a coroutine dispatcher and a BalanceRepository
 * supplied through providers. The providers are captured once, by constructor or create, and stay
 * fixed in final fields. Each get() resolves both and constructs a new use case via newInstance.
 */
package com.brilaria.core.domain.balance.usecase;

import com.brilaria.core.domain.balance.repository.BalanceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddDemoMoneyUseCase_Factory implements Factory<AddDemoMoneyUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public AddDemoMoneyUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BalanceRepository> balanceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  // Resolves the dispatcher, then the repository, and builds a new use case on each call. Nothing
  // is reused between calls at this level.
  @Override
  public AddDemoMoneyUseCase get() {
    return newInstance(dispatcherProvider.get(), balanceRepositoryProvider.get());
  }

  public static AddDemoMoneyUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<BalanceRepository> balanceRepositoryProvider) {
    return new AddDemoMoneyUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(balanceRepositoryProvider));
  }

  public static AddDemoMoneyUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new AddDemoMoneyUseCase_Factory(dispatcherProvider, balanceRepositoryProvider);
  }

  // Direct construction path that needs no providers. The dispatcher comes first and the
  // repository second, matching the constructor.
  public static AddDemoMoneyUseCase newInstance(CoroutineDispatcher dispatcher,
      BalanceRepository balanceRepository) {
    return new AddDemoMoneyUseCase(dispatcher, balanceRepository);
  }
}
