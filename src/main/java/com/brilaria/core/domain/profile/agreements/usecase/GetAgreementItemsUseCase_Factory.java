/*
 * Supplies GetAgreementItemsUseCase instances to Dagger from three providers: a coroutine
 * dispatcher, an agreements repository and a session repository. The constructor stores the three
 * providers without calling them. get() resolves each provider once per call and passes the values
 * to newInstance, which constructs a new use case. Unlike the preferences and statistics use case
 * factories, this one takes the dispatcher as its first dependency, not its last.
 */
package com.brilaria.core.domain.profile.agreements.usecase;

import com.brilaria.core.domain.profile.agreements.repository.AgreementsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAgreementItemsUseCase_Factory implements Factory<GetAgreementItemsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AgreementsRepository> agreementsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetAgreementItemsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.agreementsRepositoryProvider = agreementsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetAgreementItemsUseCase get() {
    // Arguments are evaluated left to right, so the dispatcher provider is queried before either
    // repository provider.
    return newInstance(dispatcherProvider.get(), agreementsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static GetAgreementItemsUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<AgreementsRepository> agreementsRepositoryProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider) {
    // Each of the three javax.inject providers is wrapped with Providers.asDaggerProvider, and the
    // argument order stays dispatcher, agreements, session.
    return new GetAgreementItemsUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(agreementsRepositoryProvider), Providers.asDaggerProvider(sessionRepositoryProvider));
  }

  public static GetAgreementItemsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AgreementsRepository> agreementsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetAgreementItemsUseCase_Factory(dispatcherProvider, agreementsRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * The parameter order must follow the use case constructor: the dispatcher, then the agreements
   * repository, then the session repository.
   */
  public static GetAgreementItemsUseCase newInstance(CoroutineDispatcher dispatcher,
      AgreementsRepository agreementsRepository, SessionRepository sessionRepository) {
    return new GetAgreementItemsUseCase(dispatcher, agreementsRepository, sessionRepository);
  }
}
