package com.brilaria.feature.profile.notifications;

/**
 * A class that contains the Class referenced in the Dagger provided Map or ViewModelProvider.Factory use cases.
 * The lazyClassKeyName is the full name of the ViewModel.
 */
public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal NotificationSettingsViewModel's full name. A rename or move without updating
   * it breaks the lookup.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.profile.notifications.NotificationSettingsViewModel";

  /**
   * This is never assigned. It only keeps the type referenced.
   */
  static NotificationSettingsViewModel keepFieldType;
}
