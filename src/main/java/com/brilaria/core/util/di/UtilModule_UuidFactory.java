/*
 * Supplies a Uuid by calling UtilModule.uuid on every get() without caching, and throws a
 * NullPointerException when the module returns null.
 */
package com.brilaria.core.util.di;

import com.brilaria.core.util.Uuid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilModule_UuidFactory implements Factory<Uuid> {
  private final UtilModule module;

  public UtilModule_UuidFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public Uuid get() {
    return uuid(module);
  }

  // Needs only the module, since the uuid method takes no arguments.
  public static UtilModule_UuidFactory create(UtilModule module) {
    return new UtilModule_UuidFactory(module);
  }

  public static Uuid uuid(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.uuid());
  }
}
