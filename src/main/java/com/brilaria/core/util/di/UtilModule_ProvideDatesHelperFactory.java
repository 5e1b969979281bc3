/*
 * Supplies a DatesHelper by passing a boolean from the held provider to
 * UtilModule.provideDatesHelper and rejecting a null result.
 */
package com.brilaria.core.util.di;

import com.brilaria.core.util.dates.DatesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilModule_ProvideDatesHelperFactory implements Factory<DatesHelper> {
  private final UtilModule module;

  private final Provider<Boolean> useLocalTimeProvider;

  public UtilModule_ProvideDatesHelperFactory(UtilModule module,
      Provider<Boolean> useLocalTimeProvider) {
    this.module = module;
    this.useLocalTimeProvider = useLocalTimeProvider;
  }

  @Override
  public DatesHelper get() {
    // The Boolean from the provider is unboxed when passed to provideDatesHelper, so a null value
    // throws a NullPointerException before the module is called.
    return provideDatesHelper(module, useLocalTimeProvider.get());
  }

  public static UtilModule_ProvideDatesHelperFactory create(UtilModule module,
      javax.inject.Provider<Boolean> useLocalTimeProvider) {
    return new UtilModule_ProvideDatesHelperFactory(module, Providers.asDaggerProvider(useLocalTimeProvider));
  }

  public static UtilModule_ProvideDatesHelperFactory create(UtilModule module,
      Provider<Boolean> useLocalTimeProvider) {
    return new UtilModule_ProvideDatesHelperFactory(module, useLocalTimeProvider);
  }

  public static DatesHelper provideDatesHelper(UtilModule instance, boolean useLocalTime) {
    // Each call returns whatever the module builds for that flag; a null result throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDatesHelper(useLocalTime));
  }
}
