/*
 * Builds PasscodeViewModel instances from three providers: the authorization-status, get-passcode
 * and save-passcode use cases. Callers obtain a factory through either create overload, and the
 * javax.inject variant first wraps each provider with Providers.asDaggerProvider. get() pulls a
 * value from each provider on every call and forwards them to newInstance. newInstance is the one
 * place the constructor is invoked, so each call returns a new view model.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode;

import com.brilaria.core.domain.authorization.usecase.GetAuthorizationStatusUseCase;
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase;
import com.brilaria.core.domain.authorization.usecase.SavePasscodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PasscodeViewModel_Factory implements Factory<PasscodeViewModel> {
  /**
   * Read on each get() and set only in the constructor, like the other two provider fields.
   */
  private final Provider<GetAuthorizationStatusUseCase> getAuthorizationStatusUseCaseProvider;

  private final Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider;

  private final Provider<SavePasscodeUseCase> savePasscodeUseCaseProvider;

  public PasscodeViewModel_Factory(
      Provider<GetAuthorizationStatusUseCase> getAuthorizationStatusUseCaseProvider,
      Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider,
      Provider<SavePasscodeUseCase> savePasscodeUseCaseProvider) {
    this.getAuthorizationStatusUseCaseProvider = getAuthorizationStatusUseCaseProvider;
    this.getPasscodeUseCaseProvider = getPasscodeUseCaseProvider;
    this.savePasscodeUseCaseProvider = savePasscodeUseCaseProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // Arguments follow the constructor's order: status use case, get-passcode use case, then
    // save-passcode use case.
    return newInstance(getAuthorizationStatusUseCaseProvider.get(), getPasscodeUseCaseProvider.get(), savePasscodeUseCaseProvider.get());
  }

  public static PasscodeViewModel_Factory create(
      javax.inject.Provider<GetAuthorizationStatusUseCase> getAuthorizationStatusUseCaseProvider,
      javax.inject.Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider,
      javax.inject.Provider<SavePasscodeUseCase> savePasscodeUseCaseProvider) {
    // Converts all three javax.inject providers, so the stored fields have one type regardless of
    // which provider kind the caller passed.
    return new PasscodeViewModel_Factory(Providers.asDaggerProvider(getAuthorizationStatusUseCaseProvider), Providers.asDaggerProvider(getPasscodeUseCaseProvider), Providers.asDaggerProvider(savePasscodeUseCaseProvider));
  }

  public static PasscodeViewModel_Factory create(
      Provider<GetAuthorizationStatusUseCase> getAuthorizationStatusUseCaseProvider,
      Provider<GetPasscodeUseCase> getPasscodeUseCaseProvider,
      Provider<SavePasscodeUseCase> savePasscodeUseCaseProvider) {
    return new PasscodeViewModel_Factory(getAuthorizationStatusUseCaseProvider, getPasscodeUseCaseProvider, savePasscodeUseCaseProvider);
  }

  /**
   * Static, so a caller holding the three use cases can build the view model directly without a
   * factory.
   */
  public static PasscodeViewModel newInstance(
      GetAuthorizationStatusUseCase getAuthorizationStatusUseCase,
      GetPasscodeUseCase getPasscodeUseCase, SavePasscodeUseCase savePasscodeUseCase) {
    return new PasscodeViewModel(getAuthorizationStatusUseCase, getPasscodeUseCase, savePasscodeUseCase);
  }
}
