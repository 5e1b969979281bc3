/*
 * Dagger factory for ExampleInstructionsProvider that takes no dependencies, so one shared factory
 * instance serves every caller. Each get asks the module singleton again and fails with a
 * NullPointerException on a null result.
 */
package com.brilaria.core.xml_base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExampleInstructionsProvider object from the UploadDocumentExampleModule.INSTANCE
 * singleton, so it holds no module field.
 */
public final class UploadDocumentExampleModule_ExampleInstructionsProviderFactory implements Factory<ExampleInstructionsProvider> {
  @Override
  public ExampleInstructionsProvider get() {
    return exampleInstructionsProvider();
  }

  public static UploadDocumentExampleModule_ExampleInstructionsProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExampleInstructionsProvider exampleInstructionsProvider() {
    return Preconditions.checkNotNullFromProvides(UploadDocumentExampleModule.INSTANCE.exampleInstructionsProvider());
  }

  /**
   * The nested holder class creates the shared factory only when create first touches it, relying
   * on JVM class initialisation for one-time setup.
   */
  private static final class InstanceHolder {
    private static final UploadDocumentExampleModule_ExampleInstructionsProviderFactory INSTANCE = new UploadDocumentExampleModule_ExampleInstructionsProviderFactory();
  }
}
