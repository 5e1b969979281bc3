/*
 * Supplies a PhoneNumberUtil by calling UtilModule.providePhoneNumberUtil on every get(), and
 * throws a NullPointerException if that call returns null. The factory needs only the module and
 * no other provider.
 */
package com.brilaria.core.util.di;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final UtilModule module;

  public UtilModule_ProvidePhoneNumberUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static UtilModule_ProvidePhoneNumberUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(UtilModule instance) {
    // The module method, not this factory, decides whether callers share one PhoneNumberUtil.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil());
  }
}
