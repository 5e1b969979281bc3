/*
 * Creates NewsTimeframePickerViewModel instances for Dagger; the ViewModel has no dependencies, so
 * one shared factory instance serves every caller of create().
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker;

import dagger.internal.Factory;

/**
 * Standard Hilt ViewModel injection factory generated for {@link NewsTimeframePickerViewModel}.
 */
public final class NewsTimeframePickerViewModel_Factory implements Factory<NewsTimeframePickerViewModel> {
  @Override
  public NewsTimeframePickerViewModel get() {
    return newInstance();
  }

  public static NewsTimeframePickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsTimeframePickerViewModel newInstance() {
    return new NewsTimeframePickerViewModel();
  }

  /**
   * The holder class is loaded only when create() first touches it, which gives a lazily built
   * singleton with no locking.
   */
  private static final class InstanceHolder {
    static final NewsTimeframePickerViewModel_Factory INSTANCE = new NewsTimeframePickerViewModel_Factory();
  }
}
