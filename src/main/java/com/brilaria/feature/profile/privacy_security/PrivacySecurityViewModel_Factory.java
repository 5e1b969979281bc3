/*
 * Builds PrivacySecurityViewModel instances by pulling one value from each of four providers and
 * passing them to the view model's constructor through newInstance. The two create overloads
 * accept either javax.inject or Dagger providers. The javax.inject ones are wrapped with
 * Providers.asDaggerProvider, so the factory always stores a single provider type. Every get()
 * call queries the providers again and constructs a new view model.
 */
package com.brilaria.feature.profile.privacy_security;

import android.content.pm.PackageManager;

import androidx.biometric.BiometricManager;

import com.brilaria.core.domain.authorization.repository.AuthRepository;
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PrivacySecurityViewModel_Factory implements Factory<PrivacySecurityViewModel> {
  /**
   * Supplies the first constructor argument. All four provider fields are set once in the
   * constructor and afterwards only read by get().
   */
  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider;

  public PrivacySecurityViewModel_Factory(Provider<BiometricManager> biometricManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.getPasscodeUseCaseProvider = getPasscodeUseCaseProvider;
  }

  @Override
  public PrivacySecurityViewModel get() {
    // Each provider is asked exactly once per call. The results go in newInstance's parameter
    // order: biometric manager, auth repository, package manager, passcode use case.
    return newInstance(biometricManagerProvider.get(), authRepositoryProvider.get(), packageManagerProvider.get(), getPasscodeUseCaseProvider.get());
  }

  public static PrivacySecurityViewModel_Factory create(
      javax.inject.Provider<BiometricManager> biometricManagerProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider,
      javax.inject.Provider<PackageManager> packageManagerProvider,
      javax.inject.Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider) {
    // Wraps each javax.inject provider so that both create overloads end up calling the same
    // constructor with Dagger providers.
    return new PrivacySecurityViewModel_Factory(Providers.asDaggerProvider(biometricManagerProvider), Providers.asDaggerProvider(authRepositoryProvider), Providers.asDaggerProvider(packageManagerProvider), Providers.asDaggerProvider(getPasscodeUseCaseProvider));
  }

  public static PrivacySecurityViewModel_Factory create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider) {
    return new PrivacySecurityViewModel_Factory(biometricManagerProvider, authRepositoryProvider, packageManagerProvider, getPasscodeUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * a factory instance. get() also constructs through here.
   */
  public static PrivacySecurityViewModel newInstance(BiometricManager biometricManager,
      AuthRepository authRepository, PackageManager packageManager,
      GetPasscodeUseCase getPasscodeUseCase) {
    return new PrivacySecurityViewModel(biometricManager, authRepository, packageManager, getPasscodeUseCase);
  }
}
