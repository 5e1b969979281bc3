/*
 * Supplies KeyModule's constant true to Dagger as a boxed Boolean, and create always returns one
 * shared instance.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id;

import dagger.internal.Factory;

public final class UploadDocumentIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadDocumentIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadDocumentIdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first use of INSTANCE, so the single instance is made
   * lazily and once without explicit locking.
   */
  private static final class InstanceHolder {
    static final UploadDocumentIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadDocumentIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
