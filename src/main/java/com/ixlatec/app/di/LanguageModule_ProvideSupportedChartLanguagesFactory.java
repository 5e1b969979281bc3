/*
 * Supplies the List<String> of supported chart languages by passing a Context, resolved on each
 * get(), to LanguageModule.provideSupportedChartLanguages. The static
 * provideSupportedChartLanguages runs the same call with its null check for callers that already
 * hold a context.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class LanguageModule_ProvideSupportedChartLanguagesFactory implements Factory<List<String>> {
  private final LanguageModule module;

  private final Provider<Context> contextProvider;

  public LanguageModule_ProvideSupportedChartLanguagesFactory(LanguageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // A fresh context lookup and module call happen on every get(), so no list built by the module
    // is reused here.
    return provideSupportedChartLanguages(module, contextProvider.get());
  }

  public static LanguageModule_ProvideSupportedChartLanguagesFactory create(LanguageModule module,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so the constructor only ever receives Dagger's Provider
    // type.
    return new LanguageModule_ProvideSupportedChartLanguagesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static LanguageModule_ProvideSupportedChartLanguagesFactory create(LanguageModule module,
      Provider<Context> contextProvider) {
    return new LanguageModule_ProvideSupportedChartLanguagesFactory(module, contextProvider);
  }

  public static List<String> provideSupportedChartLanguages(LanguageModule module, Context context) {
    // An empty list passes the check; only null is rejected, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSupportedChartLanguages(context));
  }
}
