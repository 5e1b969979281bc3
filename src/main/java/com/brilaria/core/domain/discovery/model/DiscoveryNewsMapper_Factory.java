/*
 * Supplies DiscoveryNewsMapper for Dagger; with no dependencies, one shared factory serves all
 * callers, yet each get() returns a new mapper.
 */
package com.brilaria.core.domain.discovery.model;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryNewsMapper_Factory implements Factory<DiscoveryNewsMapper> {
  @Override
  public DiscoveryNewsMapper get() {
    return newInstance();
  }

  public static DiscoveryNewsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryNewsMapper newInstance() {
    return new DiscoveryNewsMapper();
  }

  // The JVM initializes this holder once, on the first create() call.
  private static final class InstanceHolder {
    static final DiscoveryNewsMapper_Factory INSTANCE = new DiscoveryNewsMapper_Factory();
  }
}
