/*
 * Supplies a MessagesRepository from four dependencies: a ForexNetworkClient, a SessionRepository,
 * a MessageMapper and a locale function. get() resolves them from their providers and forwards
 * them, with the stored RepositoryModule, to the static provideMessagesRepository, which can also
 * be called directly. Both create overloads end in the same constructor, and every get() repeats
 * the whole resolution.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.messages.repository.MessagesRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.network.ForexNetworkClient;
import com.brilaria.data.messages.mapper.MessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class RepositoryModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final RepositoryModule module;

  private final Provider<ForexNetworkClient> forexClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  /**
   * Holds a provider of a function, so the module receives something it can call for the locale
   * string whenever it needs one.
   */
  private final Provider<Function0<String>> localeProvider;

  public RepositoryModule_ProvideMessagesRepositoryFactory(RepositoryModule module,
      Provider<ForexNetworkClient> forexClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<Function0<String>> localeProvider) {
    this.module = module;
    this.forexClientProvider = forexClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public MessagesRepository get() {
    // The argument order must match the module method's parameters: client, session repository,
    // mapper, locale. Because these are evaluated left to right, a throwing provider stops the
    // later ones from running.
    return provideMessagesRepository(module, forexClientProvider.get(), sessionRepositoryProvider.get(), messageMapperProvider.get(), localeProvider.get());
  }

  public static RepositoryModule_ProvideMessagesRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<ForexNetworkClient> forexClientProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<MessageMapper> messageMapperProvider,
      javax.inject.Provider<Function0<String>> localeProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider to fit the
    // constructor's dagger.internal.Provider parameters.
    return new RepositoryModule_ProvideMessagesRepositoryFactory(module, Providers.asDaggerProvider(forexClientProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(messageMapperProvider), Providers.asDaggerProvider(localeProvider));
  }

  public static RepositoryModule_ProvideMessagesRepositoryFactory create(RepositoryModule module,
      Provider<ForexNetworkClient> forexClientProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<Function0<String>> localeProvider) {
    return new RepositoryModule_ProvideMessagesRepositoryFactory(module, forexClientProvider, sessionRepositoryProvider, messageMapperProvider, localeProvider);
  }

  public static MessagesRepository provideMessagesRepository(RepositoryModule instance,
      ForexNetworkClient forexClient, SessionRepository sessionRepository,
      MessageMapper messageMapper, Function0<String> locale) {
    // Throws NullPointerException when the module returns null instead of passing null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRepository(forexClient, sessionRepository, messageMapper, locale));
  }
}
