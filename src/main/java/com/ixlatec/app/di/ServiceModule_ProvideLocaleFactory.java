/*
 * Supplies a Function0 returning a String, built by ServiceModule.provideLocale from an Android
 * Context and a list of supported language strings. Each get() resolves both inputs and passes
 * them through the static provideLocale, which delegates to the module and throws if it gets null.
 * Callers receive a function rather than a fixed String, so any value is produced when they invoke
 * it.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ServiceModule_ProvideLocaleFactory implements Factory<Function0<String>> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the list of language strings the module receives along with the Context.
   */
  private final Provider<List<String>> supportedLanguagesProvider;

  public ServiceModule_ProvideLocaleFactory(ServiceModule module, Provider<Context> contextProvider,
      Provider<List<String>> supportedLanguagesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
  }

  /**
   * Resolves the Context and the language list when get() runs, not when the returned function is
   * later invoked.
   */
  @Override
  public Function0<String> get() {
    return provideLocale(module, contextProvider.get(), supportedLanguagesProvider.get());
  }

  public static ServiceModule_ProvideLocaleFactory create(ServiceModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<List<String>> supportedLanguagesProvider) {
    // Adapts both javax.inject.Provider arguments with Providers.asDaggerProvider to fit the
    // constructor.
    return new ServiceModule_ProvideLocaleFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(supportedLanguagesProvider));
  }

  public static ServiceModule_ProvideLocaleFactory create(ServiceModule module,
      Provider<Context> contextProvider, Provider<List<String>> supportedLanguagesProvider) {
    return new ServiceModule_ProvideLocaleFactory(module, contextProvider, supportedLanguagesProvider);
  }

  public static Function0<String> provideLocale(ServiceModule instance, Context context,
      List<String> supportedLanguages) {
    // Only a null function is rejected, via NullPointerException; the String the function later
    // returns is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocale(context, supportedLanguages));
  }
}
