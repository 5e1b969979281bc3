/*
 * Supplies the RxJava2CallAdapterFactory by handing a Schedulers instance to
 * RestApiModule.provideRxJavaFactory. Its output type is what
 * RestApiModule_ProvideCallAdapterFactoryFactory takes as its first input. get() resolves
 * Schedulers on every call, and the static provideRxJavaFactory then calls the module and rejects
 * a null result with a NullPointerException.
 */
package com.ixlatec.app.di;

import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RestApiModule_ProvideRxJavaFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final RestApiModule module;

  /**
   * This is the com.brilaria.core.util.rx.Schedulers type named in the imports, not RxJava's own
   * Schedulers class. The import decides which one the constructor accepts.
   */
  private final Provider<Schedulers> schedulersProvider;

  public RestApiModule_ProvideRxJavaFactoryFactory(RestApiModule module,
      Provider<Schedulers> schedulersProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJavaFactory(module, schedulersProvider.get());
  }

  public static RestApiModule_ProvideRxJavaFactoryFactory create(RestApiModule module,
      javax.inject.Provider<Schedulers> schedulersProvider) {
    return new RestApiModule_ProvideRxJavaFactoryFactory(module, Providers.asDaggerProvider(schedulersProvider));
  }

  public static RestApiModule_ProvideRxJavaFactoryFactory create(RestApiModule module,
      Provider<Schedulers> schedulersProvider) {
    return new RestApiModule_ProvideRxJavaFactoryFactory(module, schedulersProvider);
  }

  public static RxJava2CallAdapterFactory provideRxJavaFactory(RestApiModule instance,
      Schedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaFactory(schedulers));
  }
}
