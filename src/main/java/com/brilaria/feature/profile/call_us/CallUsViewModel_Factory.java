/*
 * Creates CallUsViewModel from one GetCallUsConfigUseCase provider. get reads the provider on each
 * call and constructs a new view model through newInstance. The javax.inject create overload wraps
 * its provider with Providers.asDaggerProvider, and the other keeps it as passed.
 */
package com.brilaria.feature.profile.call_us;

import com.brilaria.core.domain.config.usecase.GetCallUsConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CallUsViewModel_Factory implements Factory<CallUsViewModel> {
  private final Provider<GetCallUsConfigUseCase> getCallUsConfigUseCaseProvider;

  public CallUsViewModel_Factory(Provider<GetCallUsConfigUseCase> getCallUsConfigUseCaseProvider) {
    this.getCallUsConfigUseCaseProvider = getCallUsConfigUseCaseProvider;
  }

  @Override
  public CallUsViewModel get() {
    return newInstance(getCallUsConfigUseCaseProvider.get());
  }

  public static CallUsViewModel_Factory create(
      javax.inject.Provider<GetCallUsConfigUseCase> getCallUsConfigUseCaseProvider) {
    return new CallUsViewModel_Factory(Providers.asDaggerProvider(getCallUsConfigUseCaseProvider));
  }

  public static CallUsViewModel_Factory create(
      Provider<GetCallUsConfigUseCase> getCallUsConfigUseCaseProvider) {
    return new CallUsViewModel_Factory(getCallUsConfigUseCaseProvider);
  }

  /**
   * This is the single constructor call site, and it can also be used with a use case obtained
   * outside any provider.
   */
  public static CallUsViewModel newInstance(GetCallUsConfigUseCase getCallUsConfigUseCase) {
    return new CallUsViewModel(getCallUsConfigUseCase);
  }
}
