/*
 * Supplies a FirebaseInAppMessagingHelper that AndroidModule builds from the shared Schedulers and
 * Settings. get() asks the schedulers provider first and the settings provider second, then calls
 * the static provideFirebaseInAppMessagingHelper, which delegates to the module and refuses a null
 * result. The create() overloads are the static entry points; one adapts javax.inject.Provider
 * instances and the other takes Dagger Providers as they are.
 */
package com.ixlatec.app.di;

import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.util.rx.Schedulers;
import com.brilaria.feature.launcher.utils.FirebaseInAppMessagingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidModule_ProvideFirebaseInAppMessagingHelperFactory implements Factory<FirebaseInAppMessagingHelper> {
    private final AndroidModule module;

    private final Provider<Schedulers> schedulersProvider;
    private final Provider<Settings> settingsProvider;

    public AndroidModule_ProvideFirebaseInAppMessagingHelperFactory(
            AndroidModule module,
            Provider<Schedulers> schedulersProvider,
            Provider<Settings> settingsProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public FirebaseInAppMessagingHelper get() {
        // Java evaluates the arguments left to right, so Schedulers is resolved before Settings on
        // every call; nothing is cached between calls.
        return provideFirebaseInAppMessagingHelper(module, schedulersProvider.get(), settingsProvider.get());
    }

    /**
     * Each javax.inject.Provider is wrapped by Providers.asDaggerProvider to match the
     * constructor's parameter types.
     */
    public static AndroidModule_ProvideFirebaseInAppMessagingHelperFactory create(
            AndroidModule module,
            javax.inject.Provider<Schedulers> schedulersProvider,
            javax.inject.Provider<Settings> settingsProvider) {
        return new AndroidModule_ProvideFirebaseInAppMessagingHelperFactory(
                module, Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(settingsProvider));
    }

    public static AndroidModule_ProvideFirebaseInAppMessagingHelperFactory create(
            AndroidModule module,
            Provider<Schedulers> schedulersProvider,
            Provider<Settings> settingsProvider) {
        return new AndroidModule_ProvideFirebaseInAppMessagingHelperFactory(
                module, schedulersProvider, settingsProvider);
    }


    /**
     * A null from the module becomes a NullPointerException and is never returned.
     */
    public static FirebaseInAppMessagingHelper provideFirebaseInAppMessagingHelper(AndroidModule instance, Schedulers schedulers, Settings settings) {
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInAppMessagingHelper(schedulers, settings));
    }
}
