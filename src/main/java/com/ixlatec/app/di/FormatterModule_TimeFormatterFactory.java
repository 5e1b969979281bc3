/*
 * Supplies a threeten DateTimeFormatter by calling FormatterModule.timeFormatter on each get();
 * the binding has no dependencies, so the factory holds only the module.
 */
package com.ixlatec.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class FormatterModule_TimeFormatterFactory implements Factory<DateTimeFormatter> {
  private final FormatterModule module;

  public FormatterModule_TimeFormatterFactory(FormatterModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return timeFormatter(module);
  }

  public static FormatterModule_TimeFormatterFactory create(FormatterModule module) {
    return new FormatterModule_TimeFormatterFactory(module);
  }

  public static DateTimeFormatter timeFormatter(FormatterModule module) {
    // A null from the module method fails here with NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(module.timeFormatter());
  }
}
