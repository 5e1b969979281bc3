/*
 * Creates ForexPhoneNumberUtils instances for injection, handing each new instance the
 * PhoneNumberUtil that the held provider returns when get() is called.
 */
package com.brilaria.core.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForexPhoneNumberUtils_Factory implements Factory<ForexPhoneNumberUtils> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public ForexPhoneNumberUtils_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public ForexPhoneNumberUtils get() {
    // Nothing is cached: every call builds a new ForexPhoneNumberUtils, though the PhoneNumberUtil
    // inside may be shared if the provider returns the same one.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static ForexPhoneNumberUtils_Factory create(
      javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ForexPhoneNumberUtils_Factory(Providers.asDaggerProvider(phoneNumberUtilProvider));
  }

  public static ForexPhoneNumberUtils_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new ForexPhoneNumberUtils_Factory(phoneNumberUtilProvider);
  }

  // Lets callers build an instance directly, without a provider.
  public static ForexPhoneNumberUtils newInstance(PhoneNumberUtil phoneNumberUtil) {
    return new ForexPhoneNumberUtils(phoneNumberUtil);
  }
}
