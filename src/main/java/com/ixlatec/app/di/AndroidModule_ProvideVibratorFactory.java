/*
 * Supplies an android.os.Vibrator that AndroidModule obtains from a Context. get() resolves the
 * Context and goes through the static provideVibrator, which calls the module and does not let a
 * null Vibrator through. The create() overloads accept either javax.inject or Dagger providers.
 */
package com.ixlatec.app.di;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideVibratorFactory implements Factory<Vibrator> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideVibratorFactory(
            AndroidModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Vibrator get() {
        // Each call asks the provider for a Context and the module for a Vibrator again.
        return provideVibrator(module, contextProvider.get());
    }

    public static AndroidModule_ProvideVibratorFactory create(
            AndroidModule module, javax.inject.Provider<Context> contextProvider) {
        return new AndroidModule_ProvideVibratorFactory(
                module, Providers.asDaggerProvider(contextProvider));
    }

    public static AndroidModule_ProvideVibratorFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideVibratorFactory(
                module, contextProvider);
    }


    /**
     * A null Vibrator from the module causes a NullPointerException rather than a null return.
     */
    public static Vibrator provideVibrator(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideVibrator(context));
    }
}
