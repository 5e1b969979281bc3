/*
 * Produces MarkMessageAsReadUseCase instances from a messages repository provider and a coroutine
 * dispatcher provider. The factory keeps the providers from its constructor or a create overload.
 * It resolves them only inside get(), which forwards the two values to newInstance for the
 * constructor call.
 */
package com.brilaria.core.domain.messages.usecase;

import com.brilaria.core.domain.messages.repository.MessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for building MarkMessageAsReadUseCase
 * with injected dependencies for DI system
 */
public final class MarkMessageAsReadUseCase_Factory implements Factory<MarkMessageAsReadUseCase> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers with no validation. A null one surfaces only later, as a
   * NullPointerException thrown from get().
   */
  public MarkMessageAsReadUseCase_Factory(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarkMessageAsReadUseCase get() {
    // The repository is resolved first, then the dispatcher. A new use case results each time.
    return newInstance(messagesRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarkMessageAsReadUseCase_Factory create(
      javax.inject.Provider<MessagesRepository> messagesRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Wraps the javax.inject arguments with Providers.asDaggerProvider. Dagger-typed providers
    // take the overload below and are stored as given.
    return new MarkMessageAsReadUseCase_Factory(Providers.asDaggerProvider(messagesRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static MarkMessageAsReadUseCase_Factory create(
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarkMessageAsReadUseCase_Factory(messagesRepositoryProvider, dispatcherProvider);
  }

  public static MarkMessageAsReadUseCase newInstance(MessagesRepository messagesRepository,
      CoroutineDispatcher dispatcher) {
    return new MarkMessageAsReadUseCase(messagesRepository, dispatcher);
  }
}
