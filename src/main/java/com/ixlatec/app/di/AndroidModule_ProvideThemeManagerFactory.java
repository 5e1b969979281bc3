/*
 * Supplies a ThemeManager that AndroidModule creates from a Context. get() fetches the Context
 * from its provider and passes it to the static provideThemeManager, which calls the module and
 * refuses null. create() builds the factory from either kind of Context provider.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.brilaria.core.domain.theme.ThemeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideThemeManagerFactory implements Factory<ThemeManager> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideThemeManagerFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ThemeManager get() {
        // No ThemeManager is held here; each call resolves the Context and calls the module again.
        return provideThemeManager(module, contextProvider.get());
    }

    public static AndroidModule_ProvideThemeManagerFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvideThemeManagerFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideThemeManagerFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideThemeManagerFactory(module, contextProvider);
    }


    /**
     * A null ThemeManager from the module raises a NullPointerException here.
     */
    public static ThemeManager provideThemeManager(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideThemeManager(context));
    }
}
