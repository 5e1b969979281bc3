/*
 * Binds four app-wide managers as singletons: tick handling, access checks, the app session and
 * connection state. The tick manager takes the AccountBalanceCache from CacheModule. Building it
 * therefore pulls in the balance cache and, through that, the ticks cache and orders repository.
 */
package com.ixlatec.app.di

import android.content.Context
import com.ixlatec.app.AppSessionManagerImpl
import com.brilaria.common.AppSessionManager
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.network.check.AccessManagerImpl
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.service.connection.ConnectionManagerImpl
import com.brilaria.data.ticker.manager.TicksManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ManagerModule {

    @Provides
    @Singleton
    fun provideTicksManager(
        schedulers: Schedulers,
        settings: Settings,
        accountBalanceCache: AccountBalanceCache
    ): TicksManager {
        // Settings and the balance cache are shared singletons, so the tick manager sees the same
        // instances as their other users.
        return TicksManagerImpl(schedulers, settings, accountBalanceCache)
    }

    @Provides
    @Singleton
    fun provideAccessManager(
        @ApplicationContext context: Context
    ): AccessManager {
        // Only the application context is used here and below, so these long-lived singletons hold
        // no Activity.
        return AccessManagerImpl(context)
    }


    @Provides
    @Singleton
    fun provideAppSessionManager(
        sessionService: SessionService,
        @ApplicationContext context: Context
    ): AppSessionManager {
        return AppSessionManagerImpl(sessionService)
    }


    @Provides
    @Singleton
    fun provideConnectionManager(
        @ApplicationContext context: Context
    ): ConnectionManager {
        return ConnectionManagerImpl(context)
    }

}
