/*
 * Builds CalendarEventsMapper instances for dependency injection from a locale supplier, settings,
 * a current-time source and a code-to-flag converter. The create overloads accept either Dagger or
 * javax.inject providers and adapt the latter. get resolves each provider and hands the values to
 * newInstance, which calls the mapper constructor.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar;

import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.utils.CodeToFlagConverter;
import com.brilaria.core.domain.utils.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

public final class CalendarEventsMapper_Factory implements Factory<CalendarEventsMapper> {
    /**
     * Yields a Function0 returning a String, and get passes that function to the mapper without
     * invoking it.
     */
    private final Provider<Function0<String>> localeProvider;
    private final Provider<CurrentTime> currentTimeProvider;
    private final Provider<CodeToFlagConverter> codeToFlagConverterProvider;
    private final Provider<Settings> settingsWrapperProvider;

    /**
     * The parameters run locale, settings, current time, converter, which is the order that
     * newInstance and the mapper constructor take, not the field declaration order.
     */
    public CalendarEventsMapper_Factory(Provider<Function0<String>> provider, Provider<Settings> provider2, Provider<CurrentTime> provider3, Provider<CodeToFlagConverter> provider4) {
        this.localeProvider = provider;
        this.settingsWrapperProvider = provider2;
        this.currentTimeProvider = provider3;
        this.codeToFlagConverterProvider = provider4;
    }

    @Override
    public CalendarEventsMapper get() {
        // Every call resolves all four providers and constructs a new mapper. Java evaluates the
        // arguments left to right, so a provider that throws stops the later ones from being
        // resolved.
        return newInstance(this.localeProvider.get(), this.settingsWrapperProvider.get(), this.currentTimeProvider.get(), this.codeToFlagConverterProvider.get());
    }

    public static CalendarEventsMapper_Factory create(Provider<Function0<String>> provider, Provider<Settings> provider2, Provider<CurrentTime> provider3, Provider<CodeToFlagConverter> provider4) {
        return new CalendarEventsMapper_Factory(provider, provider2, provider3, provider4);
    }

    public static CalendarEventsMapper_Factory create(javax.inject.Provider<Function0<String>> provider, javax.inject.Provider<Settings> provider2, javax.inject.Provider<CurrentTime> provider3, javax.inject.Provider<CodeToFlagConverter> provider4) {
        return new CalendarEventsMapper_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4));
    }

    public static CalendarEventsMapper newInstance(Function0<String> function0, Settings settings, CurrentTime currentTime, CodeToFlagConverter codeToFlagConverter) {
        return new CalendarEventsMapper(function0, settings, currentTime, codeToFlagConverter);
    }
}
