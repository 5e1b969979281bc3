/*
 * Supplies an ApiExceptionHelper built from a single String by
 * RestApiModule.provideApiExceptionHelper. get() reads the String from noNetworkErrorProvider, and
 * the static provideApiExceptionHelper then calls the module and rejects a null result. That
 * String input has the same type that RestApiModule_ProvideNoNetworkErrorFactory supplies.
 */
package com.ixlatec.app.di;

import com.brilaria.core.network.exceptions.ApiExceptionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestApiModule_ProvideApiExceptionHelperFactory implements Factory<ApiExceptionHelper> {
  private final RestApiModule module;

  /**
   * This field is typed only as Provider<String>, so any String provider fits here. The
   * constructor checks neither which provider it receives nor whether it is null.
   */
  private final Provider<String> noNetworkErrorProvider;

  public RestApiModule_ProvideApiExceptionHelperFactory(RestApiModule module,
      Provider<String> noNetworkErrorProvider) {
    this.module = module;
    this.noNetworkErrorProvider = noNetworkErrorProvider;
  }

  @Override
  public ApiExceptionHelper get() {
    return provideApiExceptionHelper(module, noNetworkErrorProvider.get());
  }

  public static RestApiModule_ProvideApiExceptionHelperFactory create(RestApiModule module,
      javax.inject.Provider<String> noNetworkErrorProvider) {
    return new RestApiModule_ProvideApiExceptionHelperFactory(module, Providers.asDaggerProvider(noNetworkErrorProvider));
  }

  public static RestApiModule_ProvideApiExceptionHelperFactory create(RestApiModule module,
      Provider<String> noNetworkErrorProvider) {
    return new RestApiModule_ProvideApiExceptionHelperFactory(module, noNetworkErrorProvider);
  }

  public static ApiExceptionHelper provideApiExceptionHelper(RestApiModule instance,
      String noNetworkError) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiExceptionHelper(noNetworkError));
  }
}
