/*
 * Declares the one hook through which a Dagger component injects fields into an
 * UploadDocumentBottomSheetFragment.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

public interface UploadDocumentBottomSheetFragment_GeneratedInjector {
  void injectUploadDocumentBottomSheetFragment(UploadDocumentBottomSheetFragment uploadDocumentBottomSheetFragment);
}
