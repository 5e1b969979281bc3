/*
 * Supplies a MessagesDateFormatter by asking FormatterModule to build one from a DatesHelper.
 * get() resolves the DatesHelper provider on each call and routes through the static
 * provideMessagesDateFormatter, which callers can also use directly when they already hold a
 * DatesHelper.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.messages.mapper.MessagesDateFormatter;
import com.brilaria.core.util.dates.DatesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FormatterModule_ProvideMessagesDateFormatterFactory implements Factory<MessagesDateFormatter> {
  private final FormatterModule module;

  private final Provider<DatesHelper> datesHelperProvider;

  public FormatterModule_ProvideMessagesDateFormatterFactory(FormatterModule module,
      Provider<DatesHelper> datesHelperProvider) {
    this.module = module;
    this.datesHelperProvider = datesHelperProvider;
  }

  @Override
  public MessagesDateFormatter get() {
    // Nothing is cached here: every call resolves the DatesHelper again and calls the module
    // again.
    return provideMessagesDateFormatter(module, datesHelperProvider.get());
  }

  public static FormatterModule_ProvideMessagesDateFormatterFactory create(FormatterModule module,
      javax.inject.Provider<DatesHelper> datesHelperProvider) {
    // Adapts the javax.inject provider into Dagger's Provider type so both overloads end in the
    // same constructor.
    return new FormatterModule_ProvideMessagesDateFormatterFactory(module, Providers.asDaggerProvider(datesHelperProvider));
  }

  public static FormatterModule_ProvideMessagesDateFormatterFactory create(FormatterModule module,
      Provider<DatesHelper> datesHelperProvider) {
    return new FormatterModule_ProvideMessagesDateFormatterFactory(module, datesHelperProvider);
  }

  public static MessagesDateFormatter provideMessagesDateFormatter(FormatterModule module,
      DatesHelper datesHelper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMessagesDateFormatter(datesHelper));
  }
}
