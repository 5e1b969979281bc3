/*
 * Dagger factory for KeyModule.provide, which always yields true; create() returns one shared
 * instance, and get() boxes that result into a Boolean.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document;

import dagger.internal.Factory;

public final class UploadDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UploadDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UploadDocumentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the singleton until create() first runs, and JVM class
   * initialization ensures that creation happens only once.
   */
  private static final class InstanceHolder {
    static final UploadDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
