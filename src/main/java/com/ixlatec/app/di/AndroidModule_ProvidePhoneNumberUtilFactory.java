/*
 * Supplies the libphonenumber PhoneNumberUtil that AndroidModule creates from a Context. get()
 * resolves the Context and calls the static providePhoneNumberUtil, which delegates to the module
 * and forbids null. The create() overloads accept either javax.inject or Dagger providers.
 */
package com.ixlatec.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class AndroidModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvidePhoneNumberUtilFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PhoneNumberUtil get() {
        // Every call resolves the Context and invokes the module method again; this class keeps no
        // instance.
        return providePhoneNumberUtil(module, contextProvider.get());
    }

    /**
     * The javax.inject.Provider is adapted with Providers.asDaggerProvider before construction.
     */
    public static AndroidModule_ProvidePhoneNumberUtilFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvidePhoneNumberUtilFactory(
                module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvidePhoneNumberUtilFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvidePhoneNumberUtilFactory(
                module, contextProvider);
    }


    /**
     * A null PhoneNumberUtil raises a NullPointerException.
     */
    public static PhoneNumberUtil providePhoneNumberUtil(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil(context));
    }
}
