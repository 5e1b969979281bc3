/*
 * Builds GetAppUpdateInfoUseCase for Dagger from a single InAppUpdateRepository provider. Each
 * get() resolves the provider and passes the repository to newInstance, so every call yields a new
 * use case.
 */
package com.brilaria.core.domain.in_app_update;

import com.brilaria.core.domain.in_app_update.repository.InAppUpdateRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAppUpdateInfoUseCase_Factory implements Factory<GetAppUpdateInfoUseCase> {
  private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  public GetAppUpdateInfoUseCase_Factory(
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider) {
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
  }

  @Override
  public GetAppUpdateInfoUseCase get() {
    // The provider is read on each call; this factory caches nothing.
    return newInstance(inAppUpdateRepositoryProvider.get());
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider, so the field holds Dagger's
  // Provider type.
  public static GetAppUpdateInfoUseCase_Factory create(
      javax.inject.Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider) {
    return new GetAppUpdateInfoUseCase_Factory(Providers.asDaggerProvider(inAppUpdateRepositoryProvider));
  }

  public static GetAppUpdateInfoUseCase_Factory create(
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider) {
    return new GetAppUpdateInfoUseCase_Factory(inAppUpdateRepositoryProvider);
  }

  // Builds the use case from a repository that is already resolved.
  public static GetAppUpdateInfoUseCase newInstance(
      InAppUpdateRepository inAppUpdateRepository) {
    return new GetAppUpdateInfoUseCase(inAppUpdateRepository);
  }
}
