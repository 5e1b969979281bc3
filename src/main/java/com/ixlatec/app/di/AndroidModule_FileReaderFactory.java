/*
 * Supplies a FileReader by passing the Context from its provider to AndroidModule.fileReader, and
 * calls the module method again on each get().
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.util.io.FileReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_FileReaderFactory implements Factory<FileReader> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_FileReaderFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileReader get() {
    // The Context is fetched at call time, not at construction, so the factory can exist before a
    // Context is requested.
    return fileReader(module, contextProvider.get());
  }

  public static AndroidModule_FileReaderFactory create(AndroidModule module,
      javax.inject.Provider<Context> contextProvider) {
    // javax.inject providers are converted with Providers.asDaggerProvider.
    return new AndroidModule_FileReaderFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_FileReaderFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_FileReaderFactory(module, contextProvider);
  }

  public static FileReader fileReader(AndroidModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if fileReader returns null.
    return Preconditions.checkNotNullFromProvides(instance.fileReader(context));
  }
}
