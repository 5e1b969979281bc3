/*
 * Builds CountryPickerViewModel instances from three dependencies taken from the graph plus a
 * countryCode supplied by the caller when the instance is created. It does not implement Factory
 * because the graph cannot know the country code. Instead, get(countryCode) fetches fresh values
 * from the three providers and passes them, together with the code, to newInstance.
 * CountryPickerViewModel_Factory_Impl wraps this class so that callers reach it through the
 * CountryPickerViewModel.Factory interface.
 */
package com.quararo.common.country_picker;

import androidx.lifecycle.SavedStateHandle;

import com.brilaria.core.domain.config.usecase.GetCountriesUseCase;
import com.brilaria.core.util.ForexPhoneNumberUtils;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CountryPickerViewModel_Factory {
  private final Provider<GetCountriesUseCase> getCountriesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ForexPhoneNumberUtils> phoneUtilsProvider;

  public CountryPickerViewModel_Factory(Provider<GetCountriesUseCase> getCountriesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider) {
    this.getCountriesProvider = getCountriesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  /**
   * A new view model is built on each call, the three providers are queried each time, and
   * countryCode is passed through unchanged.
   */
  public CountryPickerViewModel get(String countryCode) {
    return newInstance(getCountriesProvider.get(), savedStateHandleProvider.get(), phoneUtilsProvider.get(), countryCode);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped so that the stored fields keep
   * Dagger's Provider type.
   */
  public static CountryPickerViewModel_Factory create(
      javax.inject.Provider<GetCountriesUseCase> getCountriesProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ForexPhoneNumberUtils> phoneUtilsProvider) {
    return new CountryPickerViewModel_Factory(Providers.asDaggerProvider(getCountriesProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(phoneUtilsProvider));
  }

  public static CountryPickerViewModel_Factory create(
      Provider<GetCountriesUseCase> getCountriesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ForexPhoneNumberUtils> phoneUtilsProvider) {
    return new CountryPickerViewModel_Factory(getCountriesProvider, savedStateHandleProvider, phoneUtilsProvider);
  }

  /**
   * Arguments follow the constructor order: use case, saved-state handle, phone utilities, then
   * the caller's country code.
   */
  public static CountryPickerViewModel newInstance(GetCountriesUseCase getCountriesUseCase,
      SavedStateHandle savedStateHandle, ForexPhoneNumberUtils phoneUtils, String countryCode) {
    return new CountryPickerViewModel(getCountriesUseCase, savedStateHandle, phoneUtils, countryCode);
  }
}
