/*
 * Supplies a NotificationsRepository built from five dependencies: a ForexNetworkClient, a
 * SessionRepository, a UserRepository, a MessagingHelper and a locale function. The factory stores
 * one provider per dependency plus the RepositoryModule. On each get() it resolves all five and
 * hands them to the module's provideNotificationsRepository through the static helper. Either
 * create overload builds the factory; only the javax.inject one wraps its providers.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.messaging.MessagingHelper;
import com.brilaria.core.domain.notifications.repository.NotificationsRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.user.repository.UserRepository;
import com.brilaria.core.network.ForexNetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final RepositoryModule module;

  private final Provider<ForexNetworkClient> forexClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessagingHelper> messagingHelperProvider;

  /**
   * Supplies a Function0<String>, so the module is given a locale lookup it can call later, not a
   * string fixed at construction.
   */
  private final Provider<Function0<String>> localeProvider;

  public RepositoryModule_ProvideNotificationsRepositoryFactory(RepositoryModule module,
      Provider<ForexNetworkClient> forexClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessagingHelper> messagingHelperProvider,
      Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.forexClientProvider = forexClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messagingHelperProvider = messagingHelperProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The providers are queried left to right in the order client, session, user, messaging
    // helper, locale. If any of them throws, the module method is not called and no repository is
    // produced.
    return provideNotificationsRepository(module, forexClientProvider.get(), sessionRepositoryProvider.get(), userRepositoryProvider.get(), messagingHelperProvider.get(), localeProvider.get());
  }

  public static RepositoryModule_ProvideNotificationsRepositoryFactory create(
      RepositoryModule module, javax.inject.Provider<ForexNetworkClient> forexClientProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MessagingHelper> messagingHelperProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so the same constructor
    // serves both overloads.
    return new RepositoryModule_ProvideNotificationsRepositoryFactory(module, Providers.asDaggerProvider(forexClientProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(messagingHelperProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static RepositoryModule_ProvideNotificationsRepositoryFactory create(
      RepositoryModule module, Provider<ForexNetworkClient> forexClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessagingHelper> messagingHelperProvider,
      Provider<Function0<String>> localeProvider) {
    // Takes dagger.internal.Provider instances and stores them unchanged.
    return new RepositoryModule_ProvideNotificationsRepositoryFactory(module, forexClientProvider, sessionRepositoryProvider, userRepositoryProvider, messagingHelperProvider, localeProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(RepositoryModule instance,
      ForexNetworkClient forexClient, SessionRepository sessionRepository,
      UserRepository userRepository, MessagingHelper messagingHelper, Function0<String> locale) {
    // checkNotNullFromProvides passes a non-null result through and throws NullPointerException on
    // null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsRepository(forexClient, sessionRepository, userRepository, messagingHelper, locale));
  }
}
