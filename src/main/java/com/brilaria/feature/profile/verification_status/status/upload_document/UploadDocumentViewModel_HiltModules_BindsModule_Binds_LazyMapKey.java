/*
 * Supplies the string that BindsModule's lazy class key uses in place of
 * UploadDocumentViewModel.class.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

public final class UploadDocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UploadDocumentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentViewModel";
}
