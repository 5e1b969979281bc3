/*
 * Implements CountryPickerViewModel.Factory by forwarding create(countryCode) to a
 * CountryPickerViewModel_Factory. The two static helpers wrap a new instance in an
 * InstanceFactory, so every get on the returned provider yields that same object.
 */
package com.quararo.common.country_picker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CountryPickerViewModel_Factory_Impl implements CountryPickerViewModel.Factory {
  private final CountryPickerViewModel_Factory delegateFactory;

  CountryPickerViewModel_Factory_Impl(CountryPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountryPickerViewModel create(String countryCode) {
    return delegateFactory.get(countryCode);
  }

  public static Provider<CountryPickerViewModel.Factory> create(
      CountryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CountryPickerViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider.
   */
  public static dagger.internal.Provider<CountryPickerViewModel.Factory> createFactoryProvider(
      CountryPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CountryPickerViewModel_Factory_Impl(delegateFactory));
  }
}
