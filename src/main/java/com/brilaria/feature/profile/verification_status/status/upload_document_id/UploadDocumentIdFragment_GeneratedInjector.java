/*
 * Declares one method that injects the dependencies of a given UploadDocumentIdFragment.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id;

public interface UploadDocumentIdFragment_GeneratedInjector {
  void injectUploadDocumentIdFragment(UploadDocumentIdFragment uploadDocumentIdFragment);
}
