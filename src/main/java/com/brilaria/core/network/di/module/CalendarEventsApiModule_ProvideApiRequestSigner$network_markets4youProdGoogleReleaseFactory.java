/*
 * Supplies an ApiRequestSigner to Dagger by asking the calendar events module to build one from an
 * Android Context. get resolves the context provider on each call and forwards it, with the fixed
 * module, to the static provide method, which turns a null result into an exception.
 */
package com.brilaria.core.network.di.module;

import android.content.Context;

import com.brilaria.core.network.rest.calendar.ApiRequestSigner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CalendarEventsApiModule_ProvideApiRequestSigner$network_markets4youProdGoogleReleaseFactory implements Factory<ApiRequestSigner> {
  private final CalendarEventsApiModule module;

  private final Provider<Context> contextProvider;

  public CalendarEventsApiModule_ProvideApiRequestSigner$network_markets4youProdGoogleReleaseFactory(
      CalendarEventsApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiRequestSigner get() {
    return provideApiRequestSigner$network_markets4youProdGoogleRelease(module, contextProvider.get());
  }

  /**
   * The javax.inject provider is adapted with Providers.asDaggerProvider; the other overload
   * stores a Dagger provider as given.
   */
  public static CalendarEventsApiModule_ProvideApiRequestSigner$network_markets4youProdGoogleReleaseFactory create(
      CalendarEventsApiModule module, javax.inject.Provider<Context> contextProvider) {
    return new CalendarEventsApiModule_ProvideApiRequestSigner$network_markets4youProdGoogleReleaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static CalendarEventsApiModule_ProvideApiRequestSigner$network_markets4youProdGoogleReleaseFactory create(
      CalendarEventsApiModule module, Provider<Context> contextProvider) {
    return new CalendarEventsApiModule_ProvideApiRequestSigner$network_markets4youProdGoogleReleaseFactory(module, contextProvider);
  }

  /**
   * Public and static, so a signer can be obtained from a module and a context with no provider in
   * between; the null check still applies.
   */
  public static ApiRequestSigner provideApiRequestSigner$network_markets4youProdGoogleRelease(
      CalendarEventsApiModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideApiRequestSigner$network_markets4youProdGoogleRelease(context));
  }
}
