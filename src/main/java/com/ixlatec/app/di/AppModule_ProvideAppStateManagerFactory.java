/*
 * Builds the AppStateManager from a Context, Schedulers, SessionService, AccountService,
 * OrdersService, RxWebSocket, TicksManager and TicksRepository. Each of these eight dependencies
 * arrives as a provider stored in a field. get() resolves them all and hands them, with the
 * AppModule, to the static provideAppStateManager, which calls the module and rejects a null
 * manager. The two create() overloads take the same eight providers, either as
 * javax.inject.Provider instances that are each wrapped first, or as Dagger's Provider.
 */
package com.ixlatec.app.di;

import android.content.Context;

import com.ixlatec.app.AppStateManager;
import com.brilaria.core.domain.account.repository.AccountService;
import com.brilaria.core.domain.orders.service.OrdersService;
import com.brilaria.core.domain.session.service.SessionService;
import com.brilaria.core.domain.ticker.TicksManager;
import com.brilaria.core.domain.ticker.repository.TicksRepository;
import com.brilaria.core.network.socket.RxWebSocket;
import com.brilaria.core.util.rx.Schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideAppStateManagerFactory implements Factory<AppStateManager> {
    private final AppModule module;

    /**
     * Each provider is asked only when get() runs, so none of the eight dependencies is created
     * while the factory is being built.
     */
    private final Provider<Context> contextProvider;

    private final Provider<Schedulers> schedulersProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<AccountService> accountServiceProvider;

    private final Provider<OrdersService> ordersServiceProvider;

    private final Provider<RxWebSocket> rxWebSocketProvider;

    private final Provider<TicksManager> ticksManagerProvider;

    private final Provider<TicksRepository> ticksRepositoryProvider;

    public AppModule_ProvideAppStateManagerFactory(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<Schedulers> schedulersProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<OrdersService> ordersServiceProvider,
            Provider<RxWebSocket> rxWebSocketProvider,
            Provider<TicksManager> ticksManagerProvider,
            Provider<TicksRepository> ticksRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulersProvider = schedulersProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.ordersServiceProvider = ordersServiceProvider;
        this.rxWebSocketProvider = rxWebSocketProvider;
        this.ticksManagerProvider = ticksManagerProvider;
        this.ticksRepositoryProvider = ticksRepositoryProvider;
    }

    @Override
    public AppStateManager get() {
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order, from Context through TicksRepository, before the module method runs. If any
        // provider's get() throws, the module method is never reached. Nothing is cached, so each
        // call obtains all eight dependencies again.
        return provideAppStateManager(module, contextProvider.get(), schedulersProvider.get(), sessionServiceProvider.get(), accountServiceProvider.get(), ordersServiceProvider.get(), rxWebSocketProvider.get(), ticksManagerProvider.get(), ticksRepositoryProvider.get());
    }

    /**
     * Wraps every javax.inject.Provider with Providers.asDaggerProvider, in parameter order,
     * because the constructor accepts only Dagger's Provider type.
     */
    public static AppModule_ProvideAppStateManagerFactory create(
            AppModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<Schedulers> schedulersProvider,
            javax.inject.Provider<SessionService> sessionServiceProvider,
            javax.inject.Provider<AccountService> accountServiceProvider,
            javax.inject.Provider<OrdersService> ordersServiceProvider,
            javax.inject.Provider<RxWebSocket> rxWebSocketProvider,
            javax.inject.Provider<TicksManager> ticksManagerProvider,
            javax.inject.Provider<TicksRepository> ticksRepositoryProvider) {
        return new AppModule_ProvideAppStateManagerFactory(
                module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(schedulersProvider), Providers.asDaggerProvider(sessionServiceProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(ordersServiceProvider), Providers.asDaggerProvider(rxWebSocketProvider), Providers.asDaggerProvider(ticksManagerProvider), Providers.asDaggerProvider(ticksRepositoryProvider));
    }

    /**
     * Passes the Dagger providers straight to the constructor without wrapping.
     */
    public static AppModule_ProvideAppStateManagerFactory create(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<Schedulers> schedulersProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<AccountService> accountServiceProvider,
            Provider<OrdersService> ordersServiceProvider,
            Provider<RxWebSocket> rxWebSocketProvider,
            Provider<TicksManager> ticksManagerProvider,
            Provider<TicksRepository> ticksRepositoryProvider) {
        return new AppModule_ProvideAppStateManagerFactory(
                module, contextProvider, schedulersProvider, sessionServiceProvider, accountServiceProvider, ordersServiceProvider, rxWebSocketProvider, ticksManagerProvider, ticksRepositoryProvider);
    }


    /**
     * Delegates to AppModule.provideAppStateManager with the dependencies in the same order and
     * turns a null result into a NullPointerException, so get() never returns null.
     */
    public static AppStateManager provideAppStateManager(AppModule instance, Context context, Schedulers schedulers, SessionService sessionService, AccountService accountService, OrdersService ordersService, RxWebSocket rxWebSocket, TicksManager ticksManager, TicksRepository ticksRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppStateManager(context, schedulers, sessionService, accountService, ordersService, rxWebSocket, ticksManager, ticksRepository));
    }
}
