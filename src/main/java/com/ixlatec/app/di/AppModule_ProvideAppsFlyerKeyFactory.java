/*
 * Supplies the AppsFlyer key as a String that AppModule reads using a Context. get() resolves the
 * Context and calls the static provideAppsFlyerKey, which delegates to the module and rejects
 * null. The two create() overloads accept either a javax.inject or a Dagger Context provider.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideAppsFlyerKeyFactory implements Factory<String> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideAppsFlyerKeyFactory(
            AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // Every call resolves the Context again and runs the module method again.
        return provideAppsFlyerKey(module, contextProvider.get());
    }

    public static AppModule_ProvideAppsFlyerKeyFactory create(
            AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new AppModule_ProvideAppsFlyerKeyFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static AppModule_ProvideAppsFlyerKeyFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideAppsFlyerKeyFactory(module, contextProvider);
    }


    /**
     * A null key from the module raises a NullPointerException.
     */
    public static String provideAppsFlyerKey(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerKey(context));
    }
}
