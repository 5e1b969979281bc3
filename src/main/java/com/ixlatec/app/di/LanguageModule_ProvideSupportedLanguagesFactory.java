/*
 * Supplies the List<String> of supported languages. get() resolves a Context and hands it to
 * LanguageModule.provideSupportedLanguages, and the static method of the same name makes that call
 * with its null check, so it can be used without a factory.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class LanguageModule_ProvideSupportedLanguagesFactory implements Factory<List<String>> {
  private final LanguageModule module;

  private final Provider<Context> contextProvider;

  public LanguageModule_ProvideSupportedLanguagesFactory(LanguageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // The module is invoked again on each call; this factory holds no list.
    return provideSupportedLanguages(module, contextProvider.get());
  }

  public static LanguageModule_ProvideSupportedLanguagesFactory create(LanguageModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new LanguageModule_ProvideSupportedLanguagesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static LanguageModule_ProvideSupportedLanguagesFactory create(LanguageModule module,
      Provider<Context> contextProvider) {
    return new LanguageModule_ProvideSupportedLanguagesFactory(module, contextProvider);
  }

  public static List<String> provideSupportedLanguages(LanguageModule module, Context context) {
    // Null from the module throws NullPointerException; an empty list is returned as is.
    return Preconditions.checkNotNullFromProvides(module.provideSupportedLanguages(context));
  }
}
