/*
 * Creates LoadMessagesUseCase objects on demand. A messages repository provider and a coroutine
 * dispatcher provider are captured at construction. Each get() call resolves both and passes them
 * to newInstance, which performs the actual constructor call, so all instance creation shares one
 * path.
 */
package com.brilaria.core.domain.messages.usecase;

import com.brilaria.core.domain.messages.repository.MessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building LoadMessagesUseCase
 * with injected dependencies for DI system
 */
public final class LoadMessagesUseCase_Factory implements Factory<LoadMessagesUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoadMessagesUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadMessagesUseCase get() {
    // No instance is reused: every call asks both providers again and builds a new use case.
    return newInstance(messagesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadMessagesUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before it is stored,
    // keeping one field type.
    return new LoadMessagesUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static LoadMessagesUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadMessagesUseCase_Factory(messagesRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. Both values go straight
   * into the constructor, repository first.
   */
  public static LoadMessagesUseCase newInstance(MessagesRepository messagesRepository,
      CoroutineDispatcher dispatcher) {
    return new LoadMessagesUseCase(messagesRepository, dispatcher);
  }
}
