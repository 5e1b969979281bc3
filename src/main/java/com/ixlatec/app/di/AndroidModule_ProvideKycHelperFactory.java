/*
 * Supplies a KycHelper that AndroidModule builds around an RxPermission. get() takes an
 * RxPermission from its provider and hands it to the static provideKycHelper, which calls the
 * module and rejects a null helper. The create() overloads accept the permission provider either
 * as a javax.inject.Provider, wrapped first, or as Dagger's Provider.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.kyc.repository.KycHelper;
import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideKycHelperFactory implements Factory<KycHelper> {
    private final AndroidModule module;

    private final Provider<RxPermission> rxPermissionProvider;

    public AndroidModule_ProvideKycHelperFactory(
            AndroidModule module, Provider<RxPermission> rxPermissionProvider) {
        this.module = module;
        this.rxPermissionProvider = rxPermissionProvider;
    }

    @Override
    public KycHelper get() {
        // The RxPermission is fetched again on each call, so this factory holds no helper between
        // calls.
        return provideKycHelper(module, rxPermissionProvider.get());
    }

    public static AndroidModule_ProvideKycHelperFactory create(
            AndroidModule module, javax.inject.Provider<RxPermission> rxPermissionProvider) {
        return new AndroidModule_ProvideKycHelperFactory(
                module, Providers.asDaggerProvider(rxPermissionProvider));
    }

    public static AndroidModule_ProvideKycHelperFactory create(
            AndroidModule module, Provider<RxPermission> rxPermissionProvider) {
        return new AndroidModule_ProvideKycHelperFactory(
                module, rxPermissionProvider);
    }


    /**
     * A null KycHelper from the module causes a NullPointerException.
     */
    public static KycHelper provideKycHelper(AndroidModule instance, RxPermission permission) {
        return Preconditions.checkNotNullFromProvides(instance.provideKycHelper(permission));
    }
}
