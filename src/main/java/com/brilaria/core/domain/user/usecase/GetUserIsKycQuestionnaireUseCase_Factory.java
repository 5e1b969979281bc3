/*
 * Supplies GetUserIsKycQuestionnaireUseCase objects to the Dagger graph from a session repository
 * provider and a coroutine dispatcher provider. A create overload stores the two providers. On
 * every call, get() asks each provider for a value and passes both to newInstance, which calls the
 * use case constructor with the repository first and the dispatcher second. The factory keeps no
 * other state, so whether instances are shared depends on the providers it was given.
 */
package com.brilaria.core.domain.user.usecase;

import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserIsKycQuestionnaireUseCase_Factory implements Factory<GetUserIsKycQuestionnaireUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUserIsKycQuestionnaireUseCase_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserIsKycQuestionnaireUseCase get() {
    return newInstance(sessionRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Takes javax.inject providers and adapts each one through Providers.asDaggerProvider, so the
  // fields always hold the dagger.internal type.
  public static GetUserIsKycQuestionnaireUseCase_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserIsKycQuestionnaireUseCase_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetUserIsKycQuestionnaireUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserIsKycQuestionnaireUseCase_Factory(sessionRepositoryProvider, dispatcherProvider);
  }

  public static GetUserIsKycQuestionnaireUseCase newInstance(SessionRepository sessionRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserIsKycQuestionnaireUseCase(sessionRepository, dispatcher);
  }
}
