package com.brilaria.feature.profile.messages;

/**
 * A class that contains the Class referenced in the Dagger provided Map or ViewModelProvider.Factory use cases.
 * The lazyClassKeyName is the full name of the ViewModel.
 */
public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal MessagesViewModel's full name. Renaming or moving the class without updating
   * it breaks the lookup.
   */
  public static String lazyClassKeyName = "com.brilaria.feature.profile.messages.MessagesViewModel";

  /**
   * This is never assigned. It exists only to reference the type.
   */
  static MessagesViewModel keepFieldType;
}
