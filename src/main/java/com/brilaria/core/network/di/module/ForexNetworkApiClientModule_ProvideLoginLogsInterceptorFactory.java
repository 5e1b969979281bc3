/*
 * Supplies LoginLogsInterceptor directly from ForexNetworkApiClientModule with no other inputs, so
 * the module instance is the factory's only state. Every get() calls provideLoginLogsInterceptor
 * on that module again.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.network.interceptors.LoginLogsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForexNetworkApiClientModule_ProvideLoginLogsInterceptorFactory implements Factory<LoginLogsInterceptor> {
  private final ForexNetworkApiClientModule module;

  public ForexNetworkApiClientModule_ProvideLoginLogsInterceptorFactory(
      ForexNetworkApiClientModule module) {
    this.module = module;
  }

  @Override
  public LoginLogsInterceptor get() {
    return provideLoginLogsInterceptor(module);
  }

  public static ForexNetworkApiClientModule_ProvideLoginLogsInterceptorFactory create(
      ForexNetworkApiClientModule module) {
    // Has only one create form, because there is no provider argument to adapt from javax.inject.
    return new ForexNetworkApiClientModule_ProvideLoginLogsInterceptorFactory(module);
  }

  public static LoginLogsInterceptor provideLoginLogsInterceptor(
      ForexNetworkApiClientModule module) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLoginLogsInterceptor());
  }
}
