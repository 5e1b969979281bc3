/*
 * Supplies a String key that AndroidModule derives from an Android Context. get() fetches the
 * Context from its provider and passes it with the module to the static
 * provideFeaturedIdeasEncryptionKey, which forbids a null result. Either create() overload builds
 * the factory, converting a javax.inject.Provider when needed.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideFeaturedIdeasEncryptionKeyFactory implements Factory<String> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideFeaturedIdeasEncryptionKeyFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // A Context is requested from the provider on each call, and the module method runs each
        // time.
        return provideFeaturedIdeasEncryptionKey(module, contextProvider.get());
    }

    public static AndroidModule_ProvideFeaturedIdeasEncryptionKeyFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvideFeaturedIdeasEncryptionKeyFactory(
                module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideFeaturedIdeasEncryptionKeyFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideFeaturedIdeasEncryptionKeyFactory(
                module, contextProvider);
    }


    /**
     * A null key from the module raises a NullPointerException here.
     */
    public static String provideFeaturedIdeasEncryptionKey(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeaturedIdeasEncryptionKey(context));
    }
}
