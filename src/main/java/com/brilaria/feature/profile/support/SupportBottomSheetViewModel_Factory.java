/*
 * Builds SupportBottomSheetViewModel instances from a single FireBaseRemoteConfig dependency,
 * which is read from the held provider on each get() call. The javax.inject create overload wraps
 * the provider with Providers.asDaggerProvider. Both overloads end in the same constructor,
 * reached through newInstance.
 */
package com.brilaria.feature.profile.support;

import com.brilaria.remote_config.FireBaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportBottomSheetViewModel_Factory implements Factory<SupportBottomSheetViewModel> {
  private final Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider;

  public SupportBottomSheetViewModel_Factory(
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    this.fireBaseRemoteConfigProvider = fireBaseRemoteConfigProvider;
  }

  @Override
  public SupportBottomSheetViewModel get() {
    // The provider is queried per call, so two view models share a config object only if its
    // binding returns the same instance.
    return newInstance(fireBaseRemoteConfigProvider.get());
  }

  public static SupportBottomSheetViewModel_Factory create(
      javax.inject.Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new SupportBottomSheetViewModel_Factory(Providers.asDaggerProvider(fireBaseRemoteConfigProvider));
  }

  public static SupportBottomSheetViewModel_Factory create(
      Provider<FireBaseRemoteConfig> fireBaseRemoteConfigProvider) {
    return new SupportBottomSheetViewModel_Factory(fireBaseRemoteConfigProvider);
  }

  public static SupportBottomSheetViewModel newInstance(
      FireBaseRemoteConfig fireBaseRemoteConfig) {
    return new SupportBottomSheetViewModel(fireBaseRemoteConfig);
  }
}
