/*
 * Dagger factory that produces the AppDatabase binding. get() resolves a Context from its provider
 * and hands it, with the module, to the static provideDatabase. provideDatabase calls
 * DataBaseModule.provideDatabase and rejects a null result. The two create overloads differ only
 * in whether the context provider is a Dagger or a javax.inject provider.
 */
package com.brilaria.core.database.di;

import android.content.Context;

import com.brilaria.core.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataBaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final DataBaseModule module;

    private final Provider<Context> contextProvider;

    public DataBaseModule_ProvideDatabaseFactory(DataBaseModule module,
                                                 Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        // Each call fetches the context and calls the module again; the factory itself keeps no
        // AppDatabase instance.
        return provideDatabase(module, contextProvider.get());
    }

    public static DataBaseModule_ProvideDatabaseFactory create(DataBaseModule module,
                                                               javax.inject.Provider<Context> contextProvider) {
        // A javax.inject provider is adapted with Providers.asDaggerProvider before it is stored.
        return new DataBaseModule_ProvideDatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
    }

    public static DataBaseModule_ProvideDatabaseFactory create(DataBaseModule module,
                                                               Provider<Context> contextProvider) {
        return new DataBaseModule_ProvideDatabaseFactory(module, contextProvider);
    }

    public static AppDatabase provideDatabase(DataBaseModule instance, Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // consumers never receive a null AppDatabase.
        return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
    }
}
