/*
 * Creates VerifyEmailRequestCodeUseCase objects, pairing a coroutine dispatcher with a
 * ProfileVerificationRepository rather than the CredentialsService the neighbouring factories use.
 * Both dependencies are held as providers in final fields. Each get() resolves them afresh and
 * passes them to newInstance. The two create overloads differ only in whether the incoming
 * providers need wrapping first.
 */
package com.brilaria.core.domain.authorization.usecase;

import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyEmailRequestCodeUseCase_Factory implements Factory<VerifyEmailRequestCodeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider;

  public VerifyEmailRequestCodeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileVerificationRepositoryProvider = profileVerificationRepositoryProvider;
  }

  // Asks the dispatcher provider first and the repository provider second. If the first provider
  // throws, the second is never queried and no use case is built.
  @Override
  public VerifyEmailRequestCodeUseCase get() {
    return newInstance(dispatcherProvider.get(), profileVerificationRepositoryProvider.get());
  }

  public static VerifyEmailRequestCodeUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyEmailRequestCodeUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(profileVerificationRepositoryProvider));
  }

  public static VerifyEmailRequestCodeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileVerificationRepository> profileVerificationRepositoryProvider) {
    return new VerifyEmailRequestCodeUseCase_Factory(dispatcherProvider, profileVerificationRepositoryProvider);
  }

  // Builds the use case directly from objects the caller already holds, with no provider involved.
  // Argument order follows the constructor: dispatcher, then repository.
  public static VerifyEmailRequestCodeUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileVerificationRepository profileVerificationRepository) {
    return new VerifyEmailRequestCodeUseCase(dispatcher, profileVerificationRepository);
  }
}
