/*
 * Builds ProfileDetailsViewModel instances for dependency injection. The factory stores one
 * provider for each constructor dependency. Each get() call asks all three providers for a value
 * and passes the results to the view model constructor through newInstance. The two create
 * overloads accept either javax.inject or Dagger providers, and they wrap the javax.inject ones
 * with Providers.asDaggerProvider so that all stored fields share one type. No state is shared
 * between calls apart from the stored providers, so whether a dependency is reused across view
 * models depends on how its provider is scoped.
 */
package com.brilaria.feature.profile.profile_details;

import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase;
import com.brilaria.core.domain.profile.profile_details.usecase.ObserveProfileDetailsProofStatusesUseCase;
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileDetailsViewModel_Factory implements Factory<ProfileDetailsViewModel> {
  /**
   * Like the other two provider fields, this one is read only inside get() and never in the
   * constructor, so dependencies are resolved when a view model is built.
   */
  private final Provider<ObserveProfileDetailsProofStatusesUseCase> observeProfileDetailsProofStatusesUseCaseProvider;

  private final Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider;

  private final Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider;

  public ProfileDetailsViewModel_Factory(
      Provider<ObserveProfileDetailsProofStatusesUseCase> observeProfileDetailsProofStatusesUseCaseProvider,
      Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider) {
    // The constructor only assigns fields and calls no provider, so creating the factory does not
    // create any use case.
    this.observeProfileDetailsProofStatusesUseCaseProvider = observeProfileDetailsProofStatusesUseCaseProvider;
    this.fetchDocumentsAndUserUseCaseProvider = fetchDocumentsAndUserUseCaseProvider;
    this.getCurrentAccountVerificationProviderUseCaseProvider = getCurrentAccountVerificationProviderUseCaseProvider;
  }

  @Override
  public ProfileDetailsViewModel get() {
    // The providers are queried in constructor-parameter order on every call, so two calls produce
    // two separate view models. If any provider throws, the exception escapes before the view
    // model exists.
    return newInstance(observeProfileDetailsProofStatusesUseCaseProvider.get(), fetchDocumentsAndUserUseCaseProvider.get(), getCurrentAccountVerificationProviderUseCaseProvider.get());
  }

  public static ProfileDetailsViewModel_Factory create(
      javax.inject.Provider<ObserveProfileDetailsProofStatusesUseCase> observeProfileDetailsProofStatusesUseCaseProvider,
      javax.inject.Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider,
      javax.inject.Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider) {
    // This overload lets callers that hold the older javax.inject provider type still build the
    // factory. Each argument is adapted one by one, in the same positional order the constructor
    // expects.
    return new ProfileDetailsViewModel_Factory(Providers.asDaggerProvider(observeProfileDetailsProofStatusesUseCaseProvider), Providers.asDaggerProvider(fetchDocumentsAndUserUseCaseProvider), Providers.asDaggerProvider(getCurrentAccountVerificationProviderUseCaseProvider));
  }

  public static ProfileDetailsViewModel_Factory create(
      Provider<ObserveProfileDetailsProofStatusesUseCase> observeProfileDetailsProofStatusesUseCaseProvider,
      Provider<FetchDocumentsAndUserUseCase> fetchDocumentsAndUserUseCaseProvider,
      Provider<GetCurrentAccountVerificationProviderUseCase> getCurrentAccountVerificationProviderUseCaseProvider) {
    // This overload takes Dagger providers, which already match the field type, so they are passed
    // straight through without wrapping.
    return new ProfileDetailsViewModel_Factory(observeProfileDetailsProofStatusesUseCaseProvider, fetchDocumentsAndUserUseCaseProvider, getCurrentAccountVerificationProviderUseCaseProvider);
  }

  public static ProfileDetailsViewModel newInstance(
      ObserveProfileDetailsProofStatusesUseCase observeProfileDetailsProofStatusesUseCase,
      FetchDocumentsAndUserUseCase fetchDocumentsAndUserUseCase,
      GetCurrentAccountVerificationProviderUseCase getCurrentAccountVerificationProviderUseCase) {
    // This static entry point takes resolved use cases instead of providers. It lets code that
    // already holds the three instances build the view model directly, and get() routes through it
    // so construction lives in one place.
    return new ProfileDetailsViewModel(observeProfileDetailsProofStatusesUseCase, fetchDocumentsAndUserUseCase, getCurrentAccountVerificationProviderUseCase);
  }
}
