/*
 * Supplies GetLanguagesUseCase instances wired with a coroutine dispatcher, a language repository
 * and a list of language strings. The three providers are stored at construction. get() reads each
 * one once, in the order dispatcher, repository, list, and passes the values to newInstance, which
 * calls the use case constructor. create has a javax.inject overload that adapts its arguments and
 * a Dagger overload that passes them straight through.
 */
package com.brilaria.core.domain.language.usecase;

import com.brilaria.core.domain.language.repository.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLanguagesUseCase_Factory implements Factory<GetLanguagesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Provider for the List<String> given to the use case as its supported languages. This factory
   * does no checks, so whatever list it returns, including an empty one, reaches the use case
   * unchanged.
   */
  private final Provider<List<String>> supportedLanguagesProvider;

  public GetLanguagesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<List<String>> supportedLanguagesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
  }

  @Override
  public GetLanguagesUseCase get() {
    // Nothing is stored between calls, so two get() calls give two use case objects even if the
    // providers hand back the same dependencies.
    return newInstance(dispatcherProvider.get(), languageRepositoryProvider.get(), supportedLanguagesProvider.get());
  }

  public static GetLanguagesUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LanguageRepository> languageRepositoryProvider,
      javax.inject.Provider<List<String>> supportedLanguagesProvider) {
    // Each of the three javax.inject providers is wrapped with Providers.asDaggerProvider, keeping
    // the same argument order.
    return new GetLanguagesUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(languageRepositoryProvider), Providers.asDaggerProvider(supportedLanguagesProvider));
  }

  public static GetLanguagesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<List<String>> supportedLanguagesProvider) {
    return new GetLanguagesUseCase_Factory(dispatcherProvider, languageRepositoryProvider, supportedLanguagesProvider);
  }

  /**
   * The dispatcher is the first parameter here, unlike the KYC use case factories, where the
   * repository comes first. Code that calls newInstance directly must follow this order.
   */
  public static GetLanguagesUseCase newInstance(CoroutineDispatcher dispatcher,
      LanguageRepository languageRepository, List<String> supportedLanguages) {
    return new GetLanguagesUseCase(dispatcher, languageRepository, supportedLanguages);
  }
}
