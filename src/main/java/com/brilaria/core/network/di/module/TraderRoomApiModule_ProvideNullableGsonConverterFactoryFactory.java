/*
 * Returns the GsonConverterFactory that TraderRoomApiModule.provideNullableGsonConverterFactory()
 * builds, using the module instance held since create(). The returned converter factory itself may
 * not be null: checkNotNullFromProvides throws if the module yields null, both from get() and from
 * the static method.
 */
package com.brilaria.core.network.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class TraderRoomApiModule_ProvideNullableGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final TraderRoomApiModule module;

  public TraderRoomApiModule_ProvideNullableGsonConverterFactoryFactory(TraderRoomApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideNullableGsonConverterFactory(module);
  }

  public static TraderRoomApiModule_ProvideNullableGsonConverterFactoryFactory create(
      TraderRoomApiModule module) {
    return new TraderRoomApiModule_ProvideNullableGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideNullableGsonConverterFactory(
      TraderRoomApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNullableGsonConverterFactory());
  }
}
