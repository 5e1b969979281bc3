/*
 * Supplies the app-wide account, tick and account-balance caches as singletons, each built once
 * and shared by every injection point. The TickProvider made here is the same instance handed to
 * the balance cache, so Dagger builds the ticks cache first. TicksManager in ManagerModule then
 * consumes the balance cache.
 */
package com.ixlatec.app.di

import android.content.Context
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.account.service.AccountCacheImpl
import com.brilaria.data.balance.repository.AccountBalanceCacheImpl
import com.brilaria.data.ticker.TicksCache
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class CacheModule {

    @Provides
    @Singleton
    fun provideCache(
        @ApplicationContext context: Context,
        schedulers: Schedulers
    ): AccountCache = AccountCacheImpl(context, schedulers)

    @Singleton
    @Provides
    fun provideTicksCache(
        schedulers: Schedulers,
        ticksRepository: TicksRepository
    ): TickProvider {
        // Returned as TickProvider, so consumers see only that interface and never depend on the
        // TicksCache type.
        return TicksCache(schedulers, ticksRepository)
    }

    @Singleton
    @Provides
    fun provideAccountBalanceCache(
        ordersRepository: OrdersRepository,
        schedulers: Schedulers,
        ticksCache: TickProvider,
        tradeFormatter: TradeFormatter
    ): AccountBalanceCache {
        // ticksCache is the singleton from provideTicksCache, so the balance cache shares that
        // instance rather than getting its own.
        return AccountBalanceCacheImpl(
            ordersRepository,
            schedulers,
            ticksCache,
            tradeFormatter
        )
    }

}
