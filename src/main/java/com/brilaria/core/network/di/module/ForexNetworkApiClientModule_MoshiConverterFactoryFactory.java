/*
 * Wraps ForexNetworkApiClientModule's MoshiConverterFactory binding. get() takes a Moshi instance
 * from its provider, hands it to the module and checks the result for null. The two create
 * overloads differ only in whether the Moshi provider must first be adapted from javax.inject to
 * Dagger's Provider type.
 */
package com.brilaria.core.network.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ForexNetworkApiClientModule_MoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final ForexNetworkApiClientModule module;

  private final Provider<Moshi> moshiProvider;

  public ForexNetworkApiClientModule_MoshiConverterFactoryFactory(ForexNetworkApiClientModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi is resolved when get() runs, so each call passes whichever instance the provider
    // yields at that time.
    return moshiConverterFactory(module, moshiProvider.get());
  }

  public static ForexNetworkApiClientModule_MoshiConverterFactoryFactory create(
      ForexNetworkApiClientModule module, javax.inject.Provider<Moshi> moshiProvider) {
    return new ForexNetworkApiClientModule_MoshiConverterFactoryFactory(module, Providers.asDaggerProvider(moshiProvider));
  }

  public static ForexNetworkApiClientModule_MoshiConverterFactoryFactory create(
      ForexNetworkApiClientModule module, Provider<Moshi> moshiProvider) {
    return new ForexNetworkApiClientModule_MoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory moshiConverterFactory(ForexNetworkApiClientModule module,
      Moshi moshi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.moshiConverterFactory(moshi));
  }
}
