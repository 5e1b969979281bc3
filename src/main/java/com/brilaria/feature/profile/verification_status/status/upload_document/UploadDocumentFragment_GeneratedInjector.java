/*
 * Declares the hook a Dagger component uses to inject an UploadDocumentFragment.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

public interface UploadDocumentFragment_GeneratedInjector {
  void injectUploadDocumentFragment(UploadDocumentFragment uploadDocumentFragment);
}
