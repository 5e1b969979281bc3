package com.brilaria.feature.profile.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the ViewModel modules that create IntoMap key/value pairs keyed by the Class of
 * NotificationSettingsViewModel.
 */
public final class NotificationSettingsViewModel_HiltModules {
  /**
   * This class only groups the nested modules and is never instantiated.
   */
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This adds NotificationSettingsViewModel to the ViewModel map, keyed by class name and upcast
     * to ViewModel without a wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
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
    @LazyClassKey(NotificationSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. It records that the ViewModel is present; only the key differs between
      // entries.
      return true;
    }
  }
}
