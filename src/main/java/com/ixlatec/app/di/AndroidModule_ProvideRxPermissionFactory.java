/*
 * Supplies an RxPermission that AndroidModule builds from a Context. get() resolves the Context
 * and calls the static provideRxPermission, which delegates to the module and rejects null. The
 * two create() overloads build the same factory, one wrapping a javax.inject.Provider with
 * Providers.asDaggerProvider first.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideRxPermissionFactory implements Factory<RxPermission> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideRxPermissionFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RxPermission get() {
        // The Context and the module method are used afresh on each call; whether the RxPermission
        // is shared depends on the module.
        return provideRxPermission(module, contextProvider.get());
    }

    public static AndroidModule_ProvideRxPermissionFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvideRxPermissionFactory(
                module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideRxPermissionFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideRxPermissionFactory(
                module, contextProvider);
    }


    /**
     * A null RxPermission ends in a NullPointerException.
     */
    public static RxPermission provideRxPermission(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideRxPermission(context));
    }
}
