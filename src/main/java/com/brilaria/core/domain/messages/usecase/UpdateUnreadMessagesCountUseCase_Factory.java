/*
 * Builds UpdateUnreadMessagesCountUseCase objects from two stored providers, one for a messages
 * repository and one for a coroutine dispatcher. The constructor or a create overload records the
 * providers. Every get() call then resolves both and routes them through newInstance, which calls
 * the use case constructor. Lookups happen per request, never at factory creation.
 */
package com.brilaria.core.domain.messages.usecase;

import com.brilaria.core.domain.messages.repository.MessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building UpdateUnreadMessagesCountUseCase
 * with injected dependencies for DI system
 */
public final class UpdateUnreadMessagesCountUseCase_Factory implements Factory<UpdateUnreadMessagesCountUseCase> {
  /**
   * Final and set once, so all use cases from this factory draw their repository from the same
   * provider.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateUnreadMessagesCountUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateUnreadMessagesCountUseCase get() {
    // Arguments are evaluated left to right: repository, then dispatcher. A distinct use case is
    // returned per call.
    return newInstance(messagesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateUnreadMessagesCountUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Providers.asDaggerProvider adapts each javax.inject provider, so the constructor receives
    // only dagger providers.
    return new UpdateUnreadMessagesCountUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static UpdateUnreadMessagesCountUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateUnreadMessagesCountUseCase_Factory(messagesRepositoryProvider, dispatcherProvider);
  }

  /**
   * This method holds the only constructor call in the factory, so both get() and direct callers
   * share it.
   */
  public static UpdateUnreadMessagesCountUseCase newInstance(MessagesRepository messagesRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateUnreadMessagesCountUseCase(messagesRepository, dispatcher);
  }
}
