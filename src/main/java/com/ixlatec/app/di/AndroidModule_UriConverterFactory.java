/*
 * Supplies a UriConverter from AndroidModule.uriConverter, which takes no dependencies. get()
 * forwards to the static uriConverter, which rejects a null result.
 */
package com.ixlatec.app.di;

import com.brilaria.core.util.uri.UriConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_UriConverterFactory implements Factory<UriConverter> {
    private final AndroidModule module;

    public AndroidModule_UriConverterFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public UriConverter get() {
        return uriConverter(module);
    }

    /**
     * Static way to build the factory around a module, with no providers to wrap.
     */
    public static AndroidModule_UriConverterFactory create(AndroidModule module) {
        return new AndroidModule_UriConverterFactory(module);
    }


    /**
     * Throws a NullPointerException when the module returns null.
     */
    public static UriConverter uriConverter(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.uriConverter());
    }
}
