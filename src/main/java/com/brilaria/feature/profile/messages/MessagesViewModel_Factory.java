/*
 * Supplies MessagesViewModel instances for Dagger from three use cases that load, watch and mark
 * messages as read. Either create overload ends in the constructor, which stores three providers.
 * Each get() call then resolves all three and hands them to newInstance, which calls the view
 * model constructor, so every call returns a new view model.
 */
package com.brilaria.feature.profile.messages;

import com.brilaria.core.domain.messages.usecase.LoadMessagesUseCase;
import com.brilaria.core.domain.messages.usecase.MarkMessageAsReadUseCase;
import com.brilaria.core.domain.messages.usecase.WatchMessagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  /**
   * Despite its name, this field holds a provider of LoadMessagesUseCase, and its value becomes
   * the first constructor argument.
   */
  private final Provider<LoadMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<WatchMessagesUseCase> watchMessagesUseCaseProvider;

  private final Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider;

  public MessagesViewModel_Factory(Provider<LoadMessagesUseCase> getMessagesUseCaseProvider,
      Provider<WatchMessagesUseCase> watchMessagesUseCaseProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider) {
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.watchMessagesUseCaseProvider = watchMessagesUseCaseProvider;
    this.markMessageAsReadUseCaseProvider = markMessageAsReadUseCaseProvider;
  }

  /**
   * Calls each provider's get() in argument order on every invocation. Whether the use cases are
   * shared across view models depends on how those providers are scoped.
   */
  @Override
  public MessagesViewModel get() {
    return newInstance(getMessagesUseCaseProvider.get(), watchMessagesUseCaseProvider.get(), markMessageAsReadUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the constructor only
   * receives dagger.internal.Provider values.
   */
  public static MessagesViewModel_Factory create(
      javax.inject.Provider<LoadMessagesUseCase> getMessagesUseCaseProvider,
      javax.inject.Provider<WatchMessagesUseCase> watchMessagesUseCaseProvider,
      javax.inject.Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider) {
    return new MessagesViewModel_Factory(Providers.asDaggerProvider(getMessagesUseCaseProvider), Providers.asDaggerProvider(watchMessagesUseCaseProvider), Providers.asDaggerProvider(markMessageAsReadUseCaseProvider));
  }

  public static MessagesViewModel_Factory create(
      Provider<LoadMessagesUseCase> getMessagesUseCaseProvider,
      Provider<WatchMessagesUseCase> watchMessagesUseCaseProvider,
      Provider<MarkMessageAsReadUseCase> markMessageAsReadUseCaseProvider) {
    return new MessagesViewModel_Factory(getMessagesUseCaseProvider, watchMessagesUseCaseProvider, markMessageAsReadUseCaseProvider);
  }

  /**
   * The argument order must match the MessagesViewModel constructor. This skips the providers, so
   * a caller that already holds the use cases can build a view model directly.
   */
  public static MessagesViewModel newInstance(LoadMessagesUseCase getMessagesUseCase,
      WatchMessagesUseCase watchMessagesUseCase, MarkMessageAsReadUseCase markMessageAsReadUseCase) {
    return new MessagesViewModel(getMessagesUseCase, watchMessagesUseCase, markMessageAsReadUseCase);
  }
}
