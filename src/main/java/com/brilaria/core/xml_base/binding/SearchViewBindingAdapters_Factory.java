/*
 * Dagger factory for SearchViewBindingAdapters: get() and newInstance() each construct a new
 * adapter, and create() returns the same factory on every call.
 */
package com.brilaria.core.xml_base.binding;

import dagger.internal.Factory;

public final class SearchViewBindingAdapters_Factory implements Factory<SearchViewBindingAdapters> {
  @Override
  public SearchViewBindingAdapters get() {
    return newInstance();
  }

  public static SearchViewBindingAdapters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchViewBindingAdapters newInstance() {
    return new SearchViewBindingAdapters();
  }

  /**
   * The holder class is loaded, and this field set, on the first create() call.
   */
  private static final class InstanceHolder {
    static final SearchViewBindingAdapters_Factory INSTANCE = new SearchViewBindingAdapters_Factory();
  }
}
