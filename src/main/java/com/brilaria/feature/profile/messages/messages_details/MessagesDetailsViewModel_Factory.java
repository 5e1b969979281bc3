/*
 * Supplies MessagesDetailsViewModel instances for Dagger from a single SavedStateHandle provider.
 * get() resolves that provider on each call and passes the handle to newInstance, which builds a
 * new view model.
 */
package com.brilaria.feature.profile.messages.messages_details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MessagesDetailsViewModel_Factory implements Factory<MessagesDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MessagesDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The handle is fetched again on every call, so each view model gets whatever the provider
   * returns at that moment.
   */
  @Override
  public MessagesDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before it is stored.
   */
  public static MessagesDetailsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessagesDetailsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static MessagesDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessagesDetailsViewModel_Factory(savedStateHandleProvider);
  }

  public static MessagesDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MessagesDetailsViewModel(savedStateHandle);
  }
}
