package com.brilaria.feature.profile.kyc.documents;

public final class KycDocumentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brilaria.feature.profile.kyc.documents.KycDocumentsViewModel";

  /**
   * This class should only be referenced by generated code! This class provides a key for
   * a @{@link dagger.Binds} method. In that case, we never actually use the value of the key, we simply
   * use the type of the value to know which factory from the virtual map needs to be injected into
   * the set. For that case, all we need is the type of the value to be correct.
   *
   * <p>This is only correct because the value is unused.
   */
  static KycDocumentsViewModel keepFieldType;
}
