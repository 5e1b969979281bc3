/*
 * Fills the documentTypeHelper field of an UploadDocumentBottomSheetFragment from a held provider.
 * injectMembers asks the provider for a helper and hands it to the static
 * injectDocumentTypeHelper, which assigns the field directly, so that field has to be visible
 * within this package. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider before constructing the injector.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadDocumentBottomSheetFragment_MembersInjector implements MembersInjector<UploadDocumentBottomSheetFragment> {
  private final Provider<DocumentTypeHelper> documentTypeHelperProvider;

  public UploadDocumentBottomSheetFragment_MembersInjector(
      Provider<DocumentTypeHelper> documentTypeHelperProvider) {
    this.documentTypeHelperProvider = documentTypeHelperProvider;
  }

  public static MembersInjector<UploadDocumentBottomSheetFragment> create(
      Provider<DocumentTypeHelper> documentTypeHelperProvider) {
    return new UploadDocumentBottomSheetFragment_MembersInjector(documentTypeHelperProvider);
  }

  public static MembersInjector<UploadDocumentBottomSheetFragment> create(
      javax.inject.Provider<DocumentTypeHelper> documentTypeHelperProvider) {
    return new UploadDocumentBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(documentTypeHelperProvider));
  }

  @Override
  public void injectMembers(UploadDocumentBottomSheetFragment instance) {
    // The provider is queried once per injection; whether fragments share one helper or each get
    // their own depends on how the provider's binding is scoped.
    injectDocumentTypeHelper(instance, documentTypeHelperProvider.get());
  }

  @InjectedFieldSignature("com.brilaria.feature.profile.verification_status.status.upload_document.UploadDocumentBottomSheetFragment.documentTypeHelper")
  public static void injectDocumentTypeHelper(UploadDocumentBottomSheetFragment instance,
      DocumentTypeHelper documentTypeHelper) {
    instance.documentTypeHelper = documentTypeHelper;
  }
}
