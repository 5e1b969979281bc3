/*
 * Supplies the file authority String that AndroidModule computes from a Context. get() resolves
 * the Context, then the static provideFileAuthority calls the module and checks that the String is
 * not null. The two create() methods accept either provider type.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideFileAuthorityFactory implements Factory<String> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideFileAuthorityFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideFileAuthority(module, contextProvider.get());
    }

    public static AndroidModule_ProvideFileAuthorityFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        // Providers.asDaggerProvider adapts the javax.inject.Provider to the type the constructor
        // takes.
        return new AndroidModule_ProvideFileAuthorityFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideFileAuthorityFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideFileAuthorityFactory(module, contextProvider);
    }


    /**
     * A null authority stops here with a NullPointerException.
     */
    public static String provideFileAuthority(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileAuthority(context));
    }
}
