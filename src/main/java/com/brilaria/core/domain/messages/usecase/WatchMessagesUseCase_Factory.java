/*
 * Creates WatchMessagesUseCase objects that need only a messages repository, with no dispatcher.
 * The factory stores a single repository provider. Each get() call resolves it and passes the
 * repository to newInstance, which calls the constructor.
 */
package com.brilaria.core.domain.messages.usecase;

import com.brilaria.core.domain.messages.repository.MessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Factory for building WatchMessagesUseCase
 * with injected dependencies for DI system
 */
public final class WatchMessagesUseCase_Factory implements Factory<WatchMessagesUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public WatchMessagesUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public WatchMessagesUseCase get() {
    // The provider is asked again on every call, and each call yields a new use case.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static WatchMessagesUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider) {
    // Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider to match the
    // field type.
    return new WatchMessagesUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider));
  }

  public static WatchMessagesUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new WatchMessagesUseCase_Factory(messagesRepositoryProvider);
  }

  public static WatchMessagesUseCase newInstance(MessagesRepository messagesRepository) {
    return new WatchMessagesUseCase(messagesRepository);
  }
}
