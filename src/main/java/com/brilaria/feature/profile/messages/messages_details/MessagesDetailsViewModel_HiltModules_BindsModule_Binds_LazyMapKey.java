package com.brilaria.feature.profile.messages.messages_details;

/**
 * A class that contains the Class referenced in the Dagger provided Map or ViewModelProvider.Factory use cases.
 * The lazyClassKeyName is the full name of the ViewModel.
 */
public final class MessagesDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal MessagesDetailsViewModel's full name. A rename or package move without
   * updating it breaks the map lookup.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.profile.messages.messages_details.MessagesDetailsViewModel";

  /**
   * This is never assigned. It only keeps the type referenced.
   */
  static MessagesDetailsViewModel keepFieldType;
}
