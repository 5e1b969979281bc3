/*
 * Supplies a CodeToFlagConverter by calling AndroidModule.provideCodeToFlagConverter. get() goes
 * through the static provideCodeToFlagConverter, which rejects a null result, and create() builds
 * the factory around a module.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.utils.CodeToFlagConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideCodeToFlagConverterFactory implements Factory<CodeToFlagConverter> {
  private final AndroidModule module;

  public AndroidModule_ProvideCodeToFlagConverterFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public CodeToFlagConverter get() {
    return provideCodeToFlagConverter(module);
  }

  public static AndroidModule_ProvideCodeToFlagConverterFactory create(AndroidModule module) {
    return new AndroidModule_ProvideCodeToFlagConverterFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null, so get() never hands out null.
   */
  public static CodeToFlagConverter provideCodeToFlagConverter(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCodeToFlagConverter());
  }
}
