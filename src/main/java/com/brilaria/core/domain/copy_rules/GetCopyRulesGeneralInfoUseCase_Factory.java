/*
 * Hands Dagger GetCopyRulesGeneralInfoUseCase instances built from a CopyRulesRepository and a
 * CoroutineDispatcher. Two providers are captured when the factory is made through a create
 * overload; each get call then resolves both and delegates construction to the static newInstance,
 * which is also usable directly with values that need no provider lookup.
 */
package com.brilaria.core.domain.copy_rules;

import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCopyRulesGeneralInfoUseCase_Factory implements Factory<GetCopyRulesGeneralInfoUseCase> {
  private final Provider<CopyRulesRepository> copyRulesRepositoryProvider;

  /**
   * Resolved on each get call, after the repository provider, so a dispatcher binding is consulted
   * once per created use case.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCopyRulesGeneralInfoUseCase_Factory(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.copyRulesRepositoryProvider = copyRulesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCopyRulesGeneralInfoUseCase get() {
    // Returns a distinct object per call; nothing here remembers an earlier result.
    return newInstance(copyRulesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCopyRulesGeneralInfoUseCase_Factory create(
      javax.inject.Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Both arguments are converted with Providers.asDaggerProvider before construction, letting
    // callers that hold javax.inject providers reach the same constructor.
    return new GetCopyRulesGeneralInfoUseCase_Factory(Providers.asDaggerProvider(copyRulesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetCopyRulesGeneralInfoUseCase_Factory create(
      Provider<CopyRulesRepository> copyRulesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCopyRulesGeneralInfoUseCase_Factory(copyRulesRepositoryProvider, dispatcherProvider);
  }

  public static GetCopyRulesGeneralInfoUseCase newInstance(
      CopyRulesRepository copyRulesRepository, CoroutineDispatcher dispatcher) {
    // The only place in this file that invokes the use case constructor; get reaches it through
    // this method.
    return new GetCopyRulesGeneralInfoUseCase(copyRulesRepository, dispatcher);
  }
}
