/*
 * Keeps the view model's fully qualified class name as the string used for the Binds entry's lazy
 * map key.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id;

public final class UploadDocumentIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UploadDocumentIdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.brilaria.feature.profile.verification_status.status.upload_document_id.UploadDocumentIdViewModel";
}
