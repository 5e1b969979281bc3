/*
 * Supplies FetchFatcaAddressUseCase objects to Dagger from four providers: a coroutine dispatcher,
 * a locale function, a SessionRepository and a UserRepository. Each get() call pulls one value
 * from every provider in that order and passes them to newInstance, which runs the use case
 * constructor, so a new use case is built for each call. The locale provider comes second, right
 * after the dispatcher, which matches this use case's constructor. This differs from the document
 * factories in this package, which take the locale last.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FetchFatcaAddressUseCase_Factory implements Factory<FetchFatcaAddressUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies a Function0 returning String. The factory passes the function along without calling
   * it, so the use case reads the locale later.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FetchFatcaAddressUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FetchFatcaAddressUseCase get() {
    return newInstance(dispatcherProvider.get(), localeProvider.get(), sessionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Adapts standard javax.inject providers with Providers.asDaggerProvider, keeping the same
   * parameter order as the constructor.
   */
  public static FetchFatcaAddressUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new FetchFatcaAddressUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static FetchFatcaAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FetchFatcaAddressUseCase_Factory(dispatcherProvider, localeProvider, sessionRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static and free of providers, for callers that already hold all four dependencies.
   */
  public static FetchFatcaAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      Function0<String> locale, SessionRepository sessionRepository,
      UserRepository userRepository) {
    return new FetchFatcaAddressUseCase(dispatcher, locale, sessionRepository, userRepository);
  }
}
