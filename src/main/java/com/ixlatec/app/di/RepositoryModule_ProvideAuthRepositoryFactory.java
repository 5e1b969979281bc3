/*
 * Assembles an AuthRepository from twelve injected values plus the RepositoryModule. get() reads
 * each provider once, in constructor order, and hands the results to the static
 * provideAuthRepository, which calls the module's method and refuses a null result. The inputs are
 * the locale function, two plain strings, the authorization store, REST service, access manager,
 * session repository, settings, account cache, dates helper, the AndroidX BiometricManager and a
 * login-logging interceptor. This class caches no instance, so every get() triggers a fresh call
 * to the module.
 */
package com.ixlatec.app.di;

import androidx.biometric.BiometricManager;

import com.brilaria.core.domain.account.repository.AccountCache;
import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.check.AccessManager;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.network.interceptors.LoginLogsInterceptor;
import com.brilaria.core.network.rest.RestService;
import com.brilaria.core.util.dates.DatesHelper;
import com.brilaria.data.auth.storage.AuthorizationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  /**
   * Receiver of the final provideAuthRepository call; a null module is only noticed when get()
   * runs.
   */
  private final RepositoryModule module;

  /**
   * Holds a function returning a String rather than a String; the function itself is forwarded
   * uncalled, so the repository decides when to read the value.
   */
  private final Provider<Function0<String>> localeProvider;

  /**
   * This and marketplaceErrorProvider both have type Provider<String>, so the compiler cannot
   * catch them being swapped in the constructor or in create(); only their positions keep client
   * and marketplaceError apart.
   */
  private final Provider<String> clientProvider;

  private final Provider<String> marketplaceErrorProvider;

  private final Provider<AuthorizationStore> authorizationStoreProvider;

  private final Provider<RestService> restProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AccountCache> accountCacheProvider;

  private final Provider<DatesHelper> datesHelperProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<LoginLogsInterceptor> loggingProvider;

  /**
   * Only stores the thirteen references; no provider is queried here, so building the factory
   * creates none of the dependencies.
   */
  public RepositoryModule_ProvideAuthRepositoryFactory(RepositoryModule module,
      Provider<Function0<String>> localeProvider, Provider<String> clientProvider,
      Provider<String> marketplaceErrorProvider,
      Provider<AuthorizationStore> authorizationStoreProvider, Provider<RestService> restProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<AccountCache> accountCacheProvider, Provider<DatesHelper> datesHelperProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<LoginLogsInterceptor> loggingProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.clientProvider = clientProvider;
    this.marketplaceErrorProvider = marketplaceErrorProvider;
    this.authorizationStoreProvider = authorizationStoreProvider;
    this.restProvider = restProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.accountCacheProvider = accountCacheProvider;
    this.datesHelperProvider = datesHelperProvider;
    this.biometricManagerProvider = biometricManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public AuthRepository get() {
    // The twelve providers are queried left to right before the module is called; if any of them
    // throws, for example the settings or biometric provider, the providers after it are never
    // called and the module method is never entered.
    return provideAuthRepository(module, localeProvider.get(), clientProvider.get(), marketplaceErrorProvider.get(), authorizationStoreProvider.get(), restProvider.get(), accessManagerProvider.get(), sessionRepositoryProvider.get(), settingsProvider.get(), accountCacheProvider.get(), datesHelperProvider.get(), biometricManagerProvider.get(), loggingProvider.get());
  }

  /**
   * Adapter overload: every javax.inject provider is wrapped through Providers.asDaggerProvider in
   * the same argument order, including the two String providers whose positions must not change.
   */
  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<String> clientProvider,
      javax.inject.Provider<String> marketplaceErrorProvider,
      javax.inject.Provider<AuthorizationStore> authorizationStoreProvider,
      javax.inject.Provider<RestService> restProvider,
      javax.inject.Provider<AccessManager> accessManagerProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<Settings> settingsProvider,
      javax.inject.Provider<AccountCache> accountCacheProvider,
      javax.inject.Provider<DatesHelper> datesHelperProvider,
      javax.inject.Provider<BiometricManager> biometricManagerProvider,
      javax.inject.Provider<LoginLogsInterceptor> loggingProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(marketplaceErrorProvider), Providers.asDaggerProvider(authorizationStoreProvider), Providers.asDaggerProvider(restProvider), Providers.asDaggerProvider(accessManagerProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(accountCacheProvider), Providers.asDaggerProvider(datesHelperProvider), Providers.asDaggerProvider(biometricManagerProvider), Providers.asDaggerProvider(loggingProvider));
  }

  /**
   * Dagger-typed overload: the providers are stored unchanged, so this overload and the javax one
   * yield equivalent factories.
   */
  public static RepositoryModule_ProvideAuthRepositoryFactory create(RepositoryModule module,
      Provider<Function0<String>> localeProvider, Provider<String> clientProvider,
      Provider<String> marketplaceErrorProvider,
      Provider<AuthorizationStore> authorizationStoreProvider, Provider<RestService> restProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<AccountCache> accountCacheProvider, Provider<DatesHelper> datesHelperProvider,
      Provider<BiometricManager> biometricManagerProvider,
      Provider<LoginLogsInterceptor> loggingProvider) {
    return new RepositoryModule_ProvideAuthRepositoryFactory(module, localeProvider, clientProvider, marketplaceErrorProvider, authorizationStoreProvider, restProvider, accessManagerProvider, sessionRepositoryProvider, settingsProvider, accountCacheProvider, datesHelperProvider, biometricManagerProvider, loggingProvider);
  }

  public static AuthRepository provideAuthRepository(RepositoryModule instance,
      Function0<String> locale, String client, String marketplaceError,
      AuthorizationStore authorizationStore, RestService rest, AccessManager accessManager,
      SessionRepository sessionRepository, Settings settings, AccountCache accountCache,
      DatesHelper datesHelper, BiometricManager biometricManager,
      LoginLogsInterceptor logging) {
    // Arguments are forwarded in the same order as the module method's parameters; the check
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(locale, client, marketplaceError, authorizationStore, rest, accessManager, sessionRepository, settings, accountCache, datesHelper, biometricManager, logging));
  }
}
