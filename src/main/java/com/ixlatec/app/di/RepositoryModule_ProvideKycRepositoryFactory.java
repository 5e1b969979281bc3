/*
 * Supplies a KycRepository by resolving a locale function, a SessionRepository and a
 * ForexNetworkClient and passing them to RepositoryModule.provideKycRepository. The create
 * overload that takes javax.inject.Provider adapts its providers with Providers.asDaggerProvider,
 * while the other passes them straight through. Both reach the same constructor, and each get()
 * resolves all three providers afresh.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.kyc.repository.KycRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.ForexNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideKycRepositoryFactory implements Factory<KycRepository> {
  private final RepositoryModule module;

  /**
   * Yields a Function0<String> rather than a String, so the module receives a function it can
   * invoke later instead of a value fixed at the moment get() runs.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ForexNetworkClient> forexNetworkClientProvider;

  public RepositoryModule_ProvideKycRepositoryFactory(RepositoryModule module,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.forexNetworkClientProvider = forexNetworkClientProvider;
  }

  @Override
  public KycRepository get() {
    // Arguments are evaluated left to right: locale, then session repository, then network client.
    // All three are resolved before the module method runs.
    return provideKycRepository(module, localeProvider.get(), sessionRepositoryProvider.get(), forexNetworkClientProvider.get());
  }

  public static RepositoryModule_ProvideKycRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<ForexNetworkClient> forexNetworkClientProvider) {
    return new RepositoryModule_ProvideKycRepositoryFactory(module, Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(forexNetworkClientProvider));
  }

  public static RepositoryModule_ProvideKycRepositoryFactory create(RepositoryModule module,
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ForexNetworkClient> forexNetworkClientProvider) {
    return new RepositoryModule_ProvideKycRepositoryFactory(module, localeProvider, sessionRepositoryProvider, forexNetworkClientProvider);
  }

  public static KycRepository provideKycRepository(RepositoryModule instance,
      Function0<String> locale, SessionRepository sessionRepository,
      ForexNetworkClient forexNetworkClient) {
    // Throws NullPointerException if the module method returns null, so callers of get() never see
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideKycRepository(locale, sessionRepository, forexNetworkClient));
  }
}
