package com.brilaria.feature.profile.messages.messages_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the ViewModel modules that create IntoMap key/value pairs keyed by the Class of
 * MessagesDetailsViewModel.
 */
public final class MessagesDetailsViewModel_HiltModules {
  /**
   * This class only groups the nested modules and is never instantiated.
   */
  private MessagesDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds MessagesDetailsViewModel to the ViewModel map, keyed by class name and upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessagesDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessagesDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Statically provide the key/value pair for the ViewModel Map
     * The key is the Class and the value is a boolean marking the ViewModel as present
     */
    @Provides
    @IntoMap
    @LazyClassKey(MessagesDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. It marks the ViewModel as present, and only the key distinguishes entries.
      return true;
    }
  }
}
