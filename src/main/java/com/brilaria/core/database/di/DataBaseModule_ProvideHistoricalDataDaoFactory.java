/*
 * Dagger factory for the HistoricalDataDao binding. It depends on the AppDatabase binding. get()
 * resolves the database from dbProvider and passes it, with the module, to the static
 * provideHistoricalDataDao. That method delegates to DataBaseModule.provideHistoricalDataDao and
 * rejects null. Whether the same database comes back on each call depends on the provider that is
 * passed in.
 */
package com.brilaria.core.database.di;

import com.brilaria.core.database.AppDatabase;
import com.brilaria.core.database.dao.HistoricalDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataBaseModule_ProvideHistoricalDataDaoFactory implements Factory<HistoricalDataDao> {
    private final DataBaseModule module;

    /**
     * Provider of the database the DAO is taken from; it may itself be a
     * DataBaseModule_ProvideDatabaseFactory or a scoped wrapper of one.
     */
    private final Provider<AppDatabase> dbProvider;

    public DataBaseModule_ProvideHistoricalDataDaoFactory(DataBaseModule module,
                                                          Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public HistoricalDataDao get() {
        // The database is fetched from dbProvider on every call; this factory caches neither the
        // database nor the DAO.
        return provideHistoricalDataDao(module, dbProvider.get());
    }

    public static DataBaseModule_ProvideHistoricalDataDaoFactory create(DataBaseModule module,
                                                                        javax.inject.Provider<AppDatabase> dbProvider) {
        // Overload for javax.inject providers, converted with Providers.asDaggerProvider so the
        // constructor always receives a Dagger Provider.
        return new DataBaseModule_ProvideHistoricalDataDaoFactory(module, Providers.asDaggerProvider(dbProvider));
    }

    public static DataBaseModule_ProvideHistoricalDataDaoFactory create(DataBaseModule module,
                                                                        Provider<AppDatabase> dbProvider) {
        return new DataBaseModule_ProvideHistoricalDataDaoFactory(module, dbProvider);
    }

    public static HistoricalDataDao provideHistoricalDataDao(DataBaseModule instance, AppDatabase db) {
        // Throws a NullPointerException when the module returns null, so injected
        // HistoricalDataDao values are never null.
        return Preconditions.checkNotNullFromProvides(instance.provideHistoricalDataDao(db));
    }
}
