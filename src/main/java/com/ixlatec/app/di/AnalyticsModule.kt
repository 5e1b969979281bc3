/*
 * Registers the Dagger bindings for analytics and crash reporting. Facebook, AppsFlyer and
 * Firebase loggers are combined into one ForexEventSender, and every analytics interactor is built
 * around a sender from that binding. Only the Firebase analytics object, the statistics
 * repository, the two Crashlytics bindings and the AppsFlyer logger are @Singleton; the rest are
 * created anew for each injection. The AppsFlyer key and the debug flag come from qualified
 * bindings in AppModule.
 */
package com.ixlatec.app.di

import android.content.Context
import com.ixlatec.app.CrashlyticsService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.analytics.analytics.facebook.FacebookEventLogger
import com.brilaria.analytics.analytics.firebase.FirebaseEventLogger
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.filters.FiltersAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.trading.TradingAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.trustpilot.TrustpilotAnalyticsInteractor
import com.brilaria.common.di.AppsFlyerKey
import com.brilaria.common.di.IsDebugType
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.data.analytics.repository.FireBaseAnalytics
import com.brilaria.data.logger.AppsFlyerEventLoggerImpl
import com.brilaria.data.statistics.repository.StatisticsRepositoryImpl
import com.brilaria.data.storage.statistics.StatisticsStorage
import com.brilaria.deeplinking.DeepLinkStorageHelper
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AnalyticsModule {
    /**
     * The return type is inferred, so the graph binds the concrete FireBaseAnalytics class. Its
     * StatisticsRepository comes from provideStatistics below, because Dagger resolves
     * dependencies by type rather than by declaration order.
     */
    @Provides
    @Singleton
    fun provideFireBaseAnalytics(
        @ApplicationContext context: Context,
        sessionRepository: SessionRepository,
        instrumentsRepository: InstrumentsRepository,
        statistics: StatisticsRepository,
        themeManager: ThemeManager,
    ) = FireBaseAnalytics(
        context,
        sessionRepository,
        instrumentsRepository,
        statistics,
        themeManager
    )

    /**
     * Exposes StatisticsRepositoryImpl only through the StatisticsRepository interface.
     */
    @Provides
    @Singleton
    fun provideStatistics(
        forexNetworkClient: ForexNetworkClient,
        fireBaseRemoteConfig: FireBaseRemoteConfig,
        statisticsStorage: StatisticsStorage,
        @ApplicationContext context: Context,
    ): StatisticsRepository {
        return StatisticsRepositoryImpl(
            forexNetworkClient,
            fireBaseRemoteConfig,
            statisticsStorage,
            context
        )
    }

    /**
     * Receives FirebaseCrashlytics from the provider below instead of calling getInstance itself,
     * so that dependency can be replaced in the graph.
     */
    @Provides
    @Singleton
    fun provideCrashlyticsService(
        sessionRepository: SessionRepository,
        firebaseCrashlytics: FirebaseCrashlytics
    ): CrashlyticsService {
        return CrashlyticsService(
            sessionRepository,
            firebaseCrashlytics
        )
    }

    /**
     * Makes the library's static instance injectable; it relies on the default Firebase app being
     * initialized when it is first requested.
     */
    @Provides
    @Singleton
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Unscoped, so each ForexEventSender gets a new FacebookEventLogger; isDebug comes from
     * provideIsDebug in AppModule.
     */
    @Provides
    fun facebookSender(
        @ApplicationContext context: Context,
        @IsDebugType isDebug: Boolean
    ): FacebookEventLogger {
        return FacebookEventLogger(
            context,
            isDebug
        )
    }

    /**
     * Unlike the other two loggers, this one is scoped, so all senders share it. The constructor
     * takes the key before the deep-link helper, the reverse of this parameter list, and the
     * positional arguments must keep that order.
     */
    @Provides
    @Singleton
    fun appsflyerSender(
        @ApplicationContext context: Context,
        deepLinkStorageHelper: DeepLinkStorageHelper,
        @AppsFlyerKey key: String
    ): AppsFlyerEventLogger {
        return AppsFlyerEventLoggerImpl(
            context,
            key,
            deepLinkStorageHelper
        )
    }

    @Provides
    fun firebaseSender(): FirebaseEventLogger {
        return FirebaseEventLogger()
    }

    /**
     * Unscoped, so each interactor below receives its own sender holding fresh Facebook and
     * Firebase loggers plus the shared AppsFlyer logger.
     */
    @Provides
    fun sender(
        facebookEventLogger: FacebookEventLogger,
        appsFlyerEventLogger: AppsFlyerEventLogger,
        firebaseEventLogger: FirebaseEventLogger,
    ): ForexEventSender {
        return ForexEventSender(
            facebookEventLogger,
            appsFlyerEventLogger,
            firebaseEventLogger
        )
    }

    /**
     * Each interactor provider wraps a sender from sender() and is unscoped, so every injection
     * site builds its own interactor.
     */
    @Provides
    fun authorizationInteractor(sender: ForexEventSender): AuthorizationAnalyticsInteractor {
        return AuthorizationAnalyticsInteractor(sender)
    }

    @Provides
    fun commonInteractor(sender: ForexEventSender): CommonAnalyticsInteractor {
        return CommonAnalyticsInteractor(sender)
    }

    @Provides
    fun tradingInteractor(sender: ForexEventSender): TradingAnalyticsInteractor {
        return TradingAnalyticsInteractor(sender)
    }

    @Provides
    fun truspilotInteractor(sender: ForexEventSender): TrustpilotAnalyticsInteractor {
        return TrustpilotAnalyticsInteractor(sender)
    }

    @Provides
    fun filtersInteractor(sender: ForexEventSender): FiltersAnalyticsInteractor {
        return FiltersAnalyticsInteractor(sender)
    }
}
