package com.brilaria.feature.profile.messages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the ViewModel modules that create IntoMap key/value pairs keyed by the Class of
 * MessagesViewModel.
 */
public final class MessagesViewModel_HiltModules {
  /**
   * This class only groups the nested modules and is never instantiated.
   */
  private MessagesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This puts MessagesViewModel into the ViewModel map under a key looked up by class name,
     * upcast to ViewModel with no wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MessagesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessagesViewModel vm);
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
    @LazyClassKey(MessagesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the entry as present. The key carries the meaning.
      return true;
    }
  }
}
