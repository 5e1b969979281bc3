/*
 * Holds the string form of KeyModule's lazy class key, which must equal UploadDocumentViewModel's
 * fully qualified name.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

public final class UploadDocumentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UploadDocumentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel";
}
