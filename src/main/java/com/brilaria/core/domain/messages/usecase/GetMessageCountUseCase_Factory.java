/*
 * Supplies GetMessageCountUseCase instances from a messages repository provider and a coroutine
 * dispatcher provider. The constructor and the create overloads only store the providers. get()
 * resolves them one after the other and delegates construction to newInstance, so nothing is
 * looked up until an instance is actually requested.
 */
package com.brilaria.core.domain.messages.usecase;

import com.brilaria.core.domain.messages.repository.MessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building GetMessageCountUseCase
 * with injected dependencies for DI system
 */
public final class GetMessageCountUseCase_Factory implements Factory<GetMessageCountUseCase> {
  /**
   * Stored as a provider so the repository is obtained at get() time rather than when the factory
   * is built. It is never reassigned.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMessageCountUseCase_Factory(Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMessageCountUseCase get() {
    // The repository is fetched before the dispatcher, by left-to-right argument evaluation. The
    // result is always a newly constructed use case.
    return newInstance(messagesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMessageCountUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider. The other overload accepts
    // dagger providers directly.
    return new GetMessageCountUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetMessageCountUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMessageCountUseCase_Factory(messagesRepositoryProvider, dispatcherProvider);
  }

  public static GetMessageCountUseCase newInstance(MessagesRepository messagesRepository,
      CoroutineDispatcher dispatcher) {
    return new GetMessageCountUseCase(messagesRepository, dispatcher);
  }
}
