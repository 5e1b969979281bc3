/*
 * Supplies a CountryIsoCodeUtil through AndroidModule.provideLocations, which needs a Context.
 * get() resolves the Context and forwards it through the static provideLocations, where a null
 * result is rejected. The create() overloads differ only in the provider type they accept and
 * wrap.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.util.CountryIsoCodeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideLocationsFactory implements Factory<CountryIsoCodeUtil> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideLocationsFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CountryIsoCodeUtil get() {
        // Nothing is cached; each call fetches the Context and calls the module again.
        return provideLocations(module, contextProvider.get());
    }

    public static AndroidModule_ProvideLocationsFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvideLocationsFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideLocationsFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideLocationsFactory(module, contextProvider);
    }


    /**
     * A null CountryIsoCodeUtil from the module throws a NullPointerException instead of being
     * returned.
     */
    public static CountryIsoCodeUtil provideLocations(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocations(context));
    }
}
