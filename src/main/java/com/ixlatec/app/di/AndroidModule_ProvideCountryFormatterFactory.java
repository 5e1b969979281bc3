/*
 * Builds a CountryFormatter from a PhoneNumberUtil and a CountryFlagsRepository. get() takes one
 * instance from each provider, in that order, and passes both with the stored AndroidModule to the
 * static provideCountryFormatter, which calls the module and rejects null. The two create()
 * overloads differ only in whether the providers arrive as javax.inject.Provider, which are
 * wrapped first, or as Dagger's own Provider.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.country.formatter.CountryFormatter;
import com.brilaria.core.domain.country.repository.CountryFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class AndroidModule_ProvideCountryFormatterFactory implements Factory<CountryFormatter> {
    private final AndroidModule module;

    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

    private final Provider<CountryFlagsRepository> countryFlagsProvider;

    public AndroidModule_ProvideCountryFormatterFactory(
            AndroidModule module,
            Provider<PhoneNumberUtil> phoneNumberUtilProvider,
            Provider<CountryFlagsRepository> countryFlagsProvider) {
        this.module = module;
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
        this.countryFlagsProvider = countryFlagsProvider;
    }

    @Override
    public CountryFormatter get() {
        // Both providers are asked again on every call and this class stores no result, so whether
        // the formatter is shared depends on the module and the providers.
        return provideCountryFormatter(module, phoneNumberUtilProvider.get(), countryFlagsProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, because the constructor
     * accepts only the Dagger Provider type.
     */
    public static AndroidModule_ProvideCountryFormatterFactory create(
            AndroidModule module,
            javax.inject.Provider<PhoneNumberUtil> phoneNumberUtilProvider,
            javax.inject.Provider<CountryFlagsRepository> countryFlagsProvider) {
        return new AndroidModule_ProvideCountryFormatterFactory(
                module, Providers.asDaggerProvider(phoneNumberUtilProvider), Providers.asDaggerProvider(countryFlagsProvider));
    }

    public static AndroidModule_ProvideCountryFormatterFactory create(
            AndroidModule module,
            Provider<PhoneNumberUtil> phoneNumberUtilProvider,
            Provider<CountryFlagsRepository> countryFlagsProvider) {
        return new AndroidModule_ProvideCountryFormatterFactory(
                module, phoneNumberUtilProvider, countryFlagsProvider);
    }


    /**
     * A null from the module's method ends in a NullPointerException rather than reaching the
     * caller.
     */
    public static CountryFormatter provideCountryFormatter(AndroidModule instance, PhoneNumberUtil phoneNumberUtil, CountryFlagsRepository countryFlagsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountryFormatter(phoneNumberUtil, countryFlagsRepository));
    }
}
