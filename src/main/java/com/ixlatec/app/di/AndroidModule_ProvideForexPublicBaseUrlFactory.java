/*
 * Supplies the forex public base URL as a String that AndroidModule reads using a Context. get()
 * resolves the Context and passes it to the static provideForexPublicBaseUrl, which calls the
 * module and rejects null. Both create() overloads build the same factory from different provider
 * types.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideForexPublicBaseUrlFactory implements Factory<String> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideForexPublicBaseUrlFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // Each call reads the Context provider again and runs the module method again; no URL is
        // kept here.
        return provideForexPublicBaseUrl(module, contextProvider.get());
    }

    public static AndroidModule_ProvideForexPublicBaseUrlFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvideForexPublicBaseUrlFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideForexPublicBaseUrlFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideForexPublicBaseUrlFactory(module, contextProvider);
    }


    /**
     * A null URL from the module throws a NullPointerException.
     */
    public static String provideForexPublicBaseUrl(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideForexPublicBaseUrl(context));
    }
}
