/*
 * Dagger module that builds the app's service layer, binding each service interface to its
 * implementation as a singleton, mostly on top of the shared RestService. It also provides a
 * locale function, which the session, cache, credentials and account services call on demand
 * instead of receiving a fixed string. The providers form a chain that Dagger resolves from the
 * parameter types: AccountService feeds HistoricalDataService, which SessionService needs together
 * with AuthorizationService. SessionService and HistoricalDataService then feed a WorkManager
 * worker factory, which is wrapped in a qualified Configuration. Because every argument is named,
 * the order of constructor arguments does not have to match the order of the parameters.
 */
package com.ixlatec.app.di

import android.app.LocaleManager
import android.content.Context
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkerFactory

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.common.di.ApplicationScope
import com.brilaria.common.di.HistoricalDataWorker
import com.brilaria.common.di.HistoricalDataWorkerConfiguration
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.di.SupportedLanguages
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account.usecase.CreateDemoAccountUseCase
import com.brilaria.core.domain.account.usecase.SwitchAccountUseCase
import com.brilaria.core.domain.authorization.service.AuthorizationService
import com.brilaria.core.domain.authorization.service.CredentialsService
import com.brilaria.core.domain.cache.service.CacheService
import com.brilaria.core.domain.calendar.service.CalendarEventsService
import com.brilaria.core.domain.chart.storage.SettingsLocalStorage
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.domain.config.service.ConfigService
import com.brilaria.core.domain.country.service.CountriesService
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsService
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.messages.repository.MessagesRepository
import com.brilaria.core.domain.messaging.MessagingHelper
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.core.domain.profile.usecase.FetchKycAdditionalDocumentsUseCase
import com.brilaria.core.domain.profile.usecase.GetKycDataUseCase
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.verification.repository.KycService
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.di.module.NetworkModule
import com.brilaria.core.network.di.qualifier.ClientQualifier
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.retrofit.ForexNetworkApi
import com.brilaria.core.util.extension.toBEIso
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.account.service.AccountServiceImpl
import com.brilaria.data.auth.service.AuthorizationServiceImpl
import com.brilaria.data.auth.storage.AuthorizationStore
import com.brilaria.data.cache.service.CacheServiceImpl
import com.brilaria.data.calendar.service.CalendarEventsServiceImpl
import com.brilaria.data.chart.storage.TradingChartSettingsLocalStorage
import com.brilaria.data.config.ApiConfigProviderImpl
import com.brilaria.data.config.service.ConfigServiceImpl
import com.brilaria.data.country.service.CountriesServiceImpl
import com.brilaria.data.credentials.service.CredentialsServiceImpl
import com.brilaria.data.di.qualifiers.MarketplaceError
import com.brilaria.data.historical.service.HistoricalDataServiceImpl
import com.brilaria.data.historical.worker.HistoricalDataWorkerFactory
import com.brilaria.data.instruments.service.InstrumentsServiceImpl
import com.brilaria.data.kyc.service.KycServiceImpl
import com.brilaria.data.orders.service.OrdersServiceImpl
import com.brilaria.data.session.service.SessionServiceImpl
import com.brilaria.data.session.usecase.RenewMarketPlaceUseCase
import com.brilaria.deeplinking.DeepLinkingService
import com.brilaria.remote_config.FireBaseRemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Including RestApiModule and NetworkModule brings their bindings, such as RestService and the
 * network clients, into the same graph, so these providers can take them as parameters.
 */
@Module(includes = [RestApiModule::class, NetworkModule::class])
class ServiceModule {

    /**
     * Builds the single SessionService with 21 dependencies, including AuthorizationService and
     * HistoricalDataService from this module. The locale is passed as a function, so each read
     * gives the current language rather than the value when the service was created. The parameter
     * named accountsRepository goes to the constructor argument accountRepository, and the
     * arguments are listed in a different order from the parameters, which has no effect because
     * they are named.
     */
    @Singleton
    @Provides
    fun provideSessionService(
        schedulers: Schedulers,
        sessionRepository: SessionRepository,
        renewMarketPlaceUseCase: RenewMarketPlaceUseCase,
        authorizationService: AuthorizationService,
        statistics: StatisticsRepository,
        instabugProvider: InstabugProvider,
        authorizationStore: AuthorizationStore,
        deepLinkingService: DeepLinkingService,
        accountsRepository: AccountsRepository,
        historicalDataService: HistoricalDataService,
        messagingHelper: MessagingHelper,
        getKycDataUseCase: GetKycDataUseCase,
        rateUsRepository: RateUsRepository,
        preferencesRepository: PreferencesRepository,
        investmentRepository: InvestmentRepository,
        @ApplicationScope coroutineScope: CoroutineScope,
        appsFlyerEventLogger: AppsFlyerEventLogger,
        fetchKycAdditionalDocumentsUseCase: FetchKycAdditionalDocumentsUseCase,
        forexNetworkApi: ForexNetworkApi.Factory,
        restService: RestService,
        @LocaleQualifier locale: () -> String
    ): SessionService =
        SessionServiceImpl(
            schedulers = schedulers,
            sessionRepository = sessionRepository,
            renewMarketPlaceUseCase = renewMarketPlaceUseCase,
            authorizationService = authorizationService,
            statistics = statistics,
            instabugProvider = instabugProvider,
            authorizationStore = authorizationStore,
            deepLinkingService = deepLinkingService,
            accountRepository = accountsRepository,
            historicalDataService = historicalDataService,
            messagingHelper = messagingHelper,
            getKycDataUseCase = getKycDataUseCase,
            appsFlyerEventLogger = appsFlyerEventLogger,
            rateUsRepository = rateUsRepository,
            investmentRepository = investmentRepository,
            preferencesRepository = preferencesRepository,
            coroutineScope = coroutineScope,
            fetchKycAdditionalDocumentsUseCase = fetchKycAdditionalDocumentsUseCase,
            forexNetworkApi = forexNetworkApi,
            restService = restService,
            locale = locale,
        )

    @LocaleQualifier
    @Provides
    fun provideLocale(
        @ApplicationContext context: Context,
        @SupportedLanguages supportedLanguages: List<String>,
    ): () -> String = {
        val currentLanguage = Locale.getDefault().toLanguageTag()
        val deviceLanguageLang = Locale.forLanguageTag(currentLanguage).language
        val deviceLanguageFull = if (deviceLanguageLang == "zh") {
            "$deviceLanguageLang-${Locale.forLanguageTag(currentLanguage).country}"
        } else {
            // Outside Chinese only the bare language code is kept, so "pt-BR" and "pt-PT" both
            // become "pt" before the supported-language check.
            deviceLanguageLang
        }
        val defaultLanguage =
            if (supportedLanguages.contains(deviceLanguageFull.replace("-", "_"))) {
                // supportedLanguages uses underscores while locale tags use hyphens, so the tag is
                // converted only for the lookup and the hyphenated form is what gets returned.
                deviceLanguageFull
            } else {
                "en"
            }

        // A per-app language chosen by the user takes precedence over the device language
        val appLanguage =
            if (Build.VERSION.SDK_INT >= 33) {
                // This branch runs only on API 33 and above, where the LocaleManager system
                // service is used. The first per-app locale is taken, and when the user has set
                // none the null-safe call yields null, so the device-based default is used.
                context.getSystemService(LocaleManager::class.java)!!.applicationLocales[0]?.toLanguageTag()
            } else {
                // Below API 33 the AppCompat copy of the per-app locales is read instead. Note
                // that a per-app language is used as-is and is never checked against
                // supportedLanguages.
                AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag()
            }
        val lang = appLanguage ?: defaultLanguage

        lang.toBEIso()
    }

    /**
     * Builds AuthorizationService on RestService, which goes into the argument named api. The
     * client and marketplaceError parameters are both plain Strings that differ only by qualifier,
     * so swapping the qualifiers would still compile but would silently exchange the values.
     */
    @Provides
    @Singleton
    fun provideAuthorizationService(
        sessionRepository: SessionRepository,
        schedulers: Schedulers,
        restService: RestService,
        messagesRepository: MessagesRepository,
        cacheService: CacheService,
        cache: AccountCache,
        settings: Settings,
        accessManager: AccessManager,
        appsFlyerEventLogger: AppsFlyerEventLogger,
        @ClientQualifier client: String,
        @MarketplaceError marketplaceError: String,
    ): AuthorizationService =
        AuthorizationServiceImpl(
            sessionRepository = sessionRepository,
            schedulers = schedulers,
            api = restService,
            messagesRepository = messagesRepository,
            cacheService = cacheService,
            cache = cache,
            settings = settings,
            accessManager = accessManager,
            appsFlyerEventLogger = appsFlyerEventLogger,
            client = client,
            marketplaceError = marketplaceError,
        )

    /**
     * Binds the concrete AuthorizationStore to itself rather than to an interface, building it
     * from the application context, AccessManager and the crash reporter.
     */
    @Provides
    @Singleton
    fun provideAuthorizationStore(
        @ApplicationContext context: Context,
        accessManager: AccessManager,
        firebaseCrashlytics: FirebaseCrashlytics,
    ): AuthorizationStore = AuthorizationStore(context, accessManager, firebaseCrashlytics)

    /**
     * Builds the API config provider from the application context and the remote-config wrapper.
     */
    @Provides
    @Singleton
    fun provideApiConfigProvider(
        @ApplicationContext context: Context,
        remoteConfig: FireBaseRemoteConfig,
    ): ApiConfigProvider = ApiConfigProviderImpl(context, remoteConfig)

    /**
     * CacheService gets the locale function rather than a value, so it can ask for the current
     * language each time it runs.
     */
    @Singleton
    @Provides
    fun provideCacheService(
        @LocaleQualifier locale: () -> String,
        api: RestService,
        cache: AccountCache,
    ): CacheService = CacheServiceImpl(locale, api, cache)

    /**
     * Each storage instance owns a new MutableSharedFlow with the default settings of no replay
     * and no extra buffer. Because the binding is a singleton, all users of SettingsLocalStorage
     * share that one flow.
     */
    @Singleton
    @Provides
    fun provideTradingChartSettingsLocalStorage(settings: Settings, schedulers: Schedulers): SettingsLocalStorage =
        TradingChartSettingsLocalStorage(settings, schedulers, MutableSharedFlow())

    /**
     * HistoricalDataService depends on AccountService, OrdersRepository and the local
     * HistoricalDataDao. SessionService and the worker factory below both take this same single
     * instance.
     */
    @Singleton
    @Provides
    fun provideHistoricalDataService(
        @ApplicationContext context: Context,
        instrumentsRepository: InstrumentsRepository,
        accountService: AccountService,
        restService: RestService,
        schedulers: Schedulers,
        ordersRepository: OrdersRepository,
        settings: Settings,
        historicalDataDao: HistoricalDataDao,
    ): HistoricalDataService =
        HistoricalDataServiceImpl(
            context = context,
            instrumentsRepository = instrumentsRepository,
            accountService = accountService,
            restService = restService,
            schedulers = schedulers,
            ordersRepository = ordersRepository,
            settings = settings,
            historicalDataDao = historicalDataDao,
        )

    /**
     * The qualifier keeps this factory apart from any other WorkerFactory binding. It hands the
     * singleton HistoricalDataService and SessionService to the workers that it creates.
     */
    @HistoricalDataWorker
    @Singleton
    @Provides
    fun workerFactory(historicalDataService: HistoricalDataService, sessionService: SessionService): WorkerFactory =
        HistoricalDataWorkerFactory(
            historicalDataService = historicalDataService,
            sessionService = sessionService,
        )

    /**
     * Wraps the qualified factory in a WorkManager Configuration that sets only the worker factory
     * and keeps every other setting at its default. Its own qualifier lets callers ask for this
     * particular configuration.
     */
    @HistoricalDataWorkerConfiguration
    @Singleton
    @Provides
    fun configurationWorker(@HistoricalDataWorker workerFactory: WorkerFactory): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory).build()

    /**
     * KycService is built on ForexNetworkClient, whereas most services in this module are built on
     * RestService.
     */
    @Provides
    @Singleton
    fun provideKycService(api: ForexNetworkClient): KycService = KycServiceImpl(api)

    /**
     * The parameter named rest is passed as restService. Besides the session and orders
     * repositories, OrdersService also gets statistics, deep-linking and rate-us dependencies.
     */
    @Provides
    @Singleton
    fun provideOrdersService(
        schedulers: Schedulers,
        rest: RestService,
        sessionRepository: SessionRepository,
        ordersRepository: OrdersRepository,
        deepLinkingService: DeepLinkingService,
        statistics: StatisticsRepository,
        rateUsRepository: RateUsRepository,
    ): OrdersService =
        OrdersServiceImpl(
            schedulers = schedulers,
            sessionRepository = sessionRepository,
            restService = rest,
            ordersRepository = ordersRepository,
            deepLinkingService = deepLinkingService,
            statistics = statistics,
            rateUsRepository = rateUsRepository,
        )

    /**
     * Builds InstrumentsService from the session repository and RestService only.
     */
    @Singleton
    @Provides
    fun provideInstrumentsService(sessionRepository: SessionRepository, rest: RestService): InstrumentsService =
        InstrumentsServiceImpl(
            sessionRepository = sessionRepository,
            rest = rest,
        )

    /**
     * CredentialsService uses the locale function alongside the notificator and the user
     * repository, and its REST client goes in as api.
     */
    @Singleton
    @Provides
    fun provideCredentialsService(
        @LocaleQualifier locale: () -> String,
        sessionRepository: SessionRepository,
        rest: RestService,
        notificator: Notificator,
        userRepository: UserRepository,
    ): CredentialsService =
        CredentialsServiceImpl(
            locale = locale,
            sessionRepository = sessionRepository,
            api = rest,
            notificator = notificator,
            userRepository = userRepository,
        )

    /**
     * Builds ConfigService on RestService, passed as api.
     */
    @Singleton
    @Provides
    fun provideConfigService(rest: RestService): ConfigService = ConfigServiceImpl(api = rest)

    /**
     * Builds CountriesService on RestService, passed as restService.
     */
    @Singleton
    @Provides
    fun provideCountriesService(rest: RestService): CountriesService = CountriesServiceImpl(restService = rest)

    /**
     * AccountService takes the account use cases, the application context and the locale function.
     * This same instance is what provideHistoricalDataService receives, so a change here affects
     * historical data as well.
     */
    @Singleton
    @Provides
    fun provideAccountService(
        @LocaleQualifier locale: () -> String,
        schedulers: Schedulers,
        rest: RestService,
        sessionRepository: SessionRepository,
        accountsRepository: AccountsRepository,
        switchAccountUseCase: SwitchAccountUseCase,
        createDemoAccountUseCase: CreateDemoAccountUseCase,
        statistics: StatisticsRepository,
        @ApplicationContext context: Context,
        deepLinkingService: DeepLinkingService,
        notificator: Notificator,
    ): AccountService =
        AccountServiceImpl(
            locale = locale,
            schedulers = schedulers,
            api = rest,
            sessionRepository = sessionRepository,
            accountsRepository = accountsRepository,
            switchAccountUseCase = switchAccountUseCase,
            createDemoAccountUseCase = createDemoAccountUseCase,
            statistics = statistics,
            context = context,
            deepLinkingService = deepLinkingService,
            notificator = notificator,
        )

    /**
     * Builds CalendarEventsService on RestService, passed as restService.
     */
    @Singleton
    @Provides
    fun provideCalendarEventsService(rest: RestService): CalendarEventsService =
        CalendarEventsServiceImpl(
            restService = rest,
        )
}
