/*
 * Provides application-wide bindings: version strings, the AppsFlyer key and debug flag consumed
 * by AnalyticsModule, settings, connection tracking, the app-state manager and error logging.
 * Settings and ConnectionProvider are bound by casting the implementation, so the graph exposes
 * only the interface. Every provider here is @Singleton, giving one instance of each per
 * component.
 */
package com.ixlatec.app.di

import android.content.Context
import android.os.Build
import com.ixlatec.app.AppStateManager
import com.ixlatec.app.R
import com.ixlatec.app.remote_notification.RemoteNotificationHelper
import com.ixlatec.app.utils.getPackageInfo
import com.brilaria.analytics.analytics.firebase.FirebaseErrorLogger
import com.brilaria.common.AppSessionManager
import com.brilaria.common.di.AppsFlyerKey
import com.brilaria.common.di.IsDebugType
import com.brilaria.common.di.SettingUseLocalTime
import com.brilaria.common.di.VersionName
import com.brilaria.common.di.VersionReleaseName
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.connection.provider.ConnectionProvider
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.xml_base.OnBackPressedObserver
import com.brilaria.data.build_flavor.FlavorProviderImpl
import com.brilaria.data.connection.provider.ConnectionProviderImpl
import com.brilaria.data.logger.FirebaseErrorLoggerImpl
import com.brilaria.data.storage.settings.SettingsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Binds FlavorProvider to the FlavorProviderImpl object.
     */
    @Provides
    @Singleton
    fun provideIsShare4You(): FlavorProvider = FlavorProviderImpl

    /**
     * The package manager may report a null versionName; the Exception is then thrown at first
     * injection and propagates to whatever requested the value.
     */
    @Provides
    @Singleton
    @VersionName
    fun provideVersionName(@ApplicationContext context: Context): String {
        val packageInfo = context.getPackageInfo()
        return packageInfo.versionName ?: throw Exception("Could not retrieve version name from package manager")
    }

    /**
     * Build.VERSION.RELEASE is the device's Android release string, not the app's version.
     */
    @VersionReleaseName
    @Provides
    @Singleton
    fun provideReleaseVersionName(): String = Build.VERSION.RELEASE

    /**
     * Read from string resources and consumed by appsflyerSender in AnalyticsModule.
     */
    @AppsFlyerKey
    @Provides
    @Singleton
    fun provideAppsFlyerKey(@ApplicationContext context: Context) : String {
        return context.resources.getString(R.string.appsflyer_dev_key)
    }

    @Provides
    @Singleton
    fun provideOnBackPressedObserver() = OnBackPressedObserver()

    /**
     * The cast makes the binding type Settings, so a request for SettingsImpl itself is not
     * satisfied by this provider.
     */
    @Provides
    @Singleton
    fun provideSettings(@ApplicationContext context: Context) =
        SettingsImpl(context) as Settings

    /**
     * Because the provider is scoped, whatever useLocalTime returns when first requested is kept
     * for the component's lifetime.
     */
    @SettingUseLocalTime
    @Provides
    @Singleton
    fun provideSettingsIsUseLocalTime(settings: Settings) = settings.useLocalTime

    /**
     * Gathers the session, account, orders, socket and ticker dependencies into one shared
     * AppStateManager.
     */
    @Singleton
    @Provides
    fun provideAppStateManager(
        @ApplicationContext context: Context,
        schedulers: Schedulers,
        sessionService: SessionService,
        accountService: AccountService,
        ordersService: OrdersService,
        rxWebSocket: RxWebSocket,
        ticksManager: TicksManager,
        ticksRepository: TicksRepository
    ) = AppStateManager(
        context,
        schedulers,
        sessionService,
        accountService,
        ordersService,
        rxWebSocket,
        ticksManager,
        ticksRepository
    )

    @Provides
    @Singleton
    fun provideFirebaseErrorLogger(): FirebaseErrorLogger {
        return FirebaseErrorLoggerImpl()
    }

    /**
     * The cast binds only ConnectionProvider; AppSessionManager and Schedulers come from the
     * graph.
     */
    @Singleton
    @Provides
    fun provideConnectionProvider(
        @ApplicationContext context: Context,
        schedulers: Schedulers,
        appSessionManager: AppSessionManager,
    ) = ConnectionProviderImpl(context, schedulers, appSessionManager) as ConnectionProvider

    @Singleton
    @Provides
    fun provideRemoteNotificationHelper(@ApplicationContext context: Context) =
        RemoteNotificationHelper(context)

    @Singleton
    @Provides
    @IsDebugType
    fun provideIsDebug(): Boolean = false
}
