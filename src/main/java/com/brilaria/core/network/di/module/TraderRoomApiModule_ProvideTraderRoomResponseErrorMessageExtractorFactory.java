/*
 * Supplies the TraderRoomResponseErrorExtractor by calling a provide method on TraderRoomApiModule
 * that takes no dependencies. Every get() delegates to the static provide method, so whether
 * callers share one extractor or get a new one each time is decided by the module method alone.
 */
package com.brilaria.core.network.di.module;

import com.brilaria.core.network.rest.traderroom.TraderRoomResponseErrorExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TraderRoomApiModule_ProvideTraderRoomResponseErrorMessageExtractorFactory implements Factory<TraderRoomResponseErrorExtractor> {
  private final TraderRoomApiModule module;

  public TraderRoomApiModule_ProvideTraderRoomResponseErrorMessageExtractorFactory(
      TraderRoomApiModule module) {
    this.module = module;
  }

  @Override
  public TraderRoomResponseErrorExtractor get() {
    return provideTraderRoomResponseErrorMessageExtractor(module);
  }

  public static TraderRoomApiModule_ProvideTraderRoomResponseErrorMessageExtractorFactory create(
      TraderRoomApiModule module) {
    return new TraderRoomApiModule_ProvideTraderRoomResponseErrorMessageExtractorFactory(module);
  }

  public static TraderRoomResponseErrorExtractor provideTraderRoomResponseErrorMessageExtractor(
      TraderRoomApiModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw here, so a null never
    // reaches the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTraderRoomResponseErrorMessageExtractor());
  }
}
