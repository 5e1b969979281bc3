/*
 * Builds LanguageViewModel instances. On each get() call it takes a GetLanguagesUseCase and a
 * SetLanguageUseCase from two held providers and hands them to the constructor through
 * newInstance. The javax.inject create overload wraps both providers with
 * Providers.asDaggerProvider. The other create overload stores them as given.
 */
package com.brilaria.feature.profile.settings.language;

import com.brilaria.core.domain.language.usecase.GetLanguagesUseCase;
import com.brilaria.core.domain.language.usecase.SetLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  // Each get() asks this provider again, so reuse of the use case across view models depends on
  // how its binding is scoped.
  private final Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider;

  private final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;

  public LanguageViewModel_Factory(Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider) {
    this.getLanguagesUseCaseProvider = getLanguagesUseCaseProvider;
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The get use case comes first and the set use case second, matching the constructor's
    // parameters.
    return newInstance(getLanguagesUseCaseProvider.get(), setLanguageUseCaseProvider.get());
  }

  public static LanguageViewModel_Factory create(
      javax.inject.Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
      javax.inject.Provider<SetLanguageUseCase> setLanguageUseCaseProvider) {
    return new LanguageViewModel_Factory(Providers.asDaggerProvider(getLanguagesUseCaseProvider), Providers.asDaggerProvider(setLanguageUseCaseProvider));
  }

  public static LanguageViewModel_Factory create(
      Provider<GetLanguagesUseCase> getLanguagesUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider) {
    return new LanguageViewModel_Factory(getLanguagesUseCaseProvider, setLanguageUseCaseProvider);
  }

  public static LanguageViewModel newInstance(GetLanguagesUseCase getLanguagesUseCase,
      SetLanguageUseCase setLanguageUseCase) {
    return new LanguageViewModel(getLanguagesUseCase, setLanguageUseCase);
  }
}
