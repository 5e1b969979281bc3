/*
 * Creates NewsTrendPickerViewModel instances for Dagger; because the ViewModel takes no arguments,
 * a single shared factory instance is enough for every caller.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker;

import dagger.internal.Factory;

/**
 * Standard Hilt ViewModel injection factory generated for {@link NewsTrendPickerViewModel}.
 */
public final class NewsTrendPickerViewModel_Factory implements Factory<NewsTrendPickerViewModel> {
  @Override
  public NewsTrendPickerViewModel get() {
    return newInstance();
  }

  public static NewsTrendPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsTrendPickerViewModel newInstance() {
    return new NewsTrendPickerViewModel();
  }

  /**
   * The nested class is loaded only when create() first reads it, so the singleton is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    static final NewsTrendPickerViewModel_Factory INSTANCE = new NewsTrendPickerViewModel_Factory();
  }
}
