/*
 * Binds each repository and observer interface to its data-layer implementation for Dagger, so
 * injected code asks for the interface and receives the matching Impl class. Each provider takes
 * its collaborators as parameters, and Dagger fills them from this and other modules before
 * calling the constructor. Nearly every binding is @Singleton, so one instance is built on first
 * request and shared, together with its SessionRepository, RestService, ForexNetworkClient or
 * locale function. Some providers consume bindings made here, such as BalanceRepository taking
 * AccountsRepository. Dagger works out the creation order from these parameters, and callers never
 * invoke these methods directly.
 */
package com.ixlatec.app.di

import androidx.biometric.BiometricManager

import com.squareup.moshi.Moshi
import com.brilaria.common.di.AppVersionName
import com.brilaria.common.di.Currency
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.domain.account.recheck.ObserveCanAddDemoFundsUseCase
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account.usecase.GetAccountDepositActionUseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.balance.repository.BalanceRepository
import com.brilaria.core.domain.balance.usecase.ObserveFormattedAccountHeaderDataUseCase
import com.brilaria.core.domain.calendar.repository.EventFiltersRepository
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.config.repository.ConfigRepository
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.country.repository.CountryRepository
import com.brilaria.core.domain.discovery.repository.TraderCentralRepository
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository
import com.brilaria.core.domain.in_app_update.repository.InAppUpdateRepository
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsService
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.kyc.repository.KycRepository
import com.brilaria.core.domain.language.repository.LanguageRepository
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.messages.repository.MessagesRepository
import com.brilaria.core.domain.messaging.MessagingHelper
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.core.domain.profile.agreements.repository.AgreementsRepository
import com.brilaria.core.domain.profile.profile_details.repository.ProfileRepository
import com.brilaria.core.domain.promotion.repository.PromotionRepository
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.ssl_certificate.repository.SslCertificateRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import com.brilaria.core.domain.webview.WebViewRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.di.qualifier.ClientQualifier
import com.brilaria.core.network.di.qualifier.LoginLogsInterceptorQualifier
import com.brilaria.core.network.interceptors.LoginLogsInterceptor
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.retrofit.ForexNetworkApi
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.trustmanager.SslCertificateAuthority
import com.brilaria.core.preferences_store.ForexPreferencesStore
import com.brilaria.core.util.dates.DatesHelper
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.account.repository.AccountBannerObserverImpl
import com.brilaria.data.account.repository.AccountsRepositoryImpl
import com.brilaria.data.agreements.repository.AgreementsRepositoryImpl
import com.brilaria.data.analytics.repository.TraderCentralRepositoryImpl
import com.brilaria.data.auth.repository.AuthRepositoryImpl
import com.brilaria.data.auth.storage.AuthorizationStore
import com.brilaria.data.balance.repository.BalanceRepositoryImpl
import com.brilaria.data.calendar.repository.EventFiltersRepositoryImpl
import com.brilaria.data.config.repository.ConfigRepositoryImpl
import com.brilaria.data.copy_rules.repository.CopyRulesRepositoryImpl
import com.brilaria.data.country.repository.CountryFlagsRepositoryImpl
import com.brilaria.data.country.repository.CountryRepositoryImpl
import com.brilaria.data.di.qualifiers.MarketplaceError
import com.brilaria.data.historical.repository.HistoricalDataEntryRepositoryImpl
import com.brilaria.data.in_app_update.repository.InAppUpdateRepositoryImpl
import com.brilaria.data.instruments.repository.InstrumentsRepositoryImpl
import com.brilaria.data.investment.repository.InvestmentRepositoryImpl
import com.brilaria.data.kyc.repository.KycRepositoryImpl
import com.brilaria.data.language.repository.LanguageRepositoryImpl
import com.brilaria.data.leaders.repository.LeadersRepositoryImpl
import com.brilaria.data.messages.mapper.MessageMapper
import com.brilaria.data.messages.repository.MessagesRepositoryImpl
import com.brilaria.data.notifications.repository.NotificationsRepositoryImpl
import com.brilaria.data.orders.repository.OrdersRepositoryImpl
import com.brilaria.data.preferences.repository.PreferencesRepositoryImpl
import com.brilaria.data.profile.repository.ProfileRepositoryImpl
import com.brilaria.data.promotion.repository.PromotionRepositoryImpl
import com.brilaria.data.rate_us.repository.RateUsRepositoryImpl
import com.brilaria.data.session.repository.SessionRepositoryImpl
import com.brilaria.data.ssl_certificate.repository.SslCertificateRepositoryImpl
import com.brilaria.data.ticker.repository.TicksRepositoryImpl
import com.brilaria.data.user.repository.UserRepositoryImpl
import com.brilaria.data.verification.repository.ProfileVerificationRepositoryImpl
import com.brilaria.data.webview.repository.WebViewRepositoryImpl
import com.brilaria.remote_config.FireBaseRemoteConfig

import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A class rather than an object, so the provider methods are instance methods. Dagger can
 * construct a module like this itself because it has a no-argument constructor and holds no state.
 */
@Module
class RepositoryModule {

    /**
     * The Impl constructor takes its arguments by position, in the same order as the parameters
     * here. Reordering either side must keep the types lined up, or a different argument of the
     * same type could be passed silently.
     */
    @Provides
    @Singleton
    fun provideOrdersRepository(
        sessionRepository: SessionRepository,
        schedulers: Schedulers,
        notificator: Notificator,
        rxWebSocket: RxWebSocket
    ): OrdersRepository = OrdersRepositoryImpl(sessionRepository, schedulers, notificator, rxWebSocket)

    /**
     * The WebSocket is the only input, so ticks come from the same RxWebSocket instance that the
     * orders, instruments and accounts repositories also receive.
     */
    @Singleton
    @Provides
    fun provideTicksRepository(rxWebSocket: RxWebSocket): TicksRepository = TicksRepositoryImpl(rxWebSocket)

    @Provides
    @Singleton
    fun provideV2InstrumentsRepository(
        instrumentsService: InstrumentsService,
        rxWebSocket: RxWebSocket,
        sessionRepository: SessionRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ): InstrumentsRepository = InstrumentsRepositoryImpl(instrumentsService, rxWebSocket, sessionRepository, dispatcher)

    @Provides
    @Singleton
    fun provideAccountsRepository(
        schedulers: Schedulers,
        rxWebSocket: RxWebSocket,
        statistics: StatisticsRepository,
        sessionRepository: SessionRepository,
        fireBaseRemoteConfig: FireBaseRemoteConfig,
        restService: RestService,
        @LocaleQualifier locale: () -> String,
    ): AccountsRepository = AccountsRepositoryImpl(
        schedulers,
        rxWebSocket,
        statistics,
        sessionRepository,
        fireBaseRemoteConfig,
        restService,
        locale,
    )

    @Singleton
    @Provides
    fun provideSessionRepository(accountCache: AccountCache): SessionRepository = SessionRepositoryImpl(accountCache)

    /**
     * A singleton backed only by Settings, so any filter state it keeps beyond what Settings
     * stores is shared by all injection sites.
     */
    @Provides
    @Singleton
    fun provideCalendarEventFiltersRepository(settings: Settings): EventFiltersRepository = EventFiltersRepositoryImpl(settings)

    /**
     * Consumes the CountryFlagsRepository bound further down in this module. Dagger resolves that
     * dependency first regardless of where the method appears in the file.
     */
    @Provides
    @Singleton
    fun provideCountryRepository(
        countryFlagsRepository: CountryFlagsRepository,
        phoneNumberUtils: PhoneNumberUtil,
        restService: RestService,
        @IoDispatcher dispatcher: CoroutineDispatcher,
    ): CountryRepository = CountryRepositoryImpl(countryFlagsRepository, phoneNumberUtils, restService, dispatcher)

    @Provides
    fun provideHistoricalDataEntryRepository(
        schedulers: Schedulers,
        settings: Settings,
        moshi: Moshi,
        accountService: AccountService,
        api: RestService,
        historicalDataDao: HistoricalDataDao
    ): HistoricalDataEntryRepository = HistoricalDataEntryRepositoryImpl(
        schedulers,
        settings,
        accountService,
        api,
        historicalDataDao,
        moshi
    )

    /**
     * Passes the SslCertificateAuthority from the network layer straight through, exposing it
     * behind the domain interface.
     */
    @Singleton
    @Provides
    fun provideSslCertificateRepository(sslCertificateAuthority: SslCertificateAuthority): SslCertificateRepository =
        SslCertificateRepositoryImpl(sslCertificateAuthority)

    /**
     * The parameter is named api but is the RestService binding, the same one other providers
     * receive as rest or restService.
     */
    @Singleton
    @Provides
    fun providePromotionRepository(api: RestService): PromotionRepository =
        PromotionRepositoryImpl(api)

    @Provides
    @Singleton
    fun providesLeadersRepository(
        forexNetworkApi: ForexNetworkApi.Factory,
        sessionRepository: SessionRepository,
        @LocaleQualifier locale: () -> String,
        forexNetworkClient: ForexNetworkClient,
        investmentRepository: InvestmentRepository,
        iconHelper: InstrumentIconHelper,
        @Currency currency: String,
        @CurrencySymbol currencySymbol: String
    ): LeadersRepository = LeadersRepositoryImpl(
        forexNetworkApi,
        forexNetworkClient,
        sessionRepository,
        investmentRepository,
        iconHelper,
        locale,
        currency,
        currencySymbol,
    )

    /**
     * Takes the same four network and session inputs as the leaders binding. Here too the client
     * is passed before sessionRepository, unlike the parameter list.
     */
    @Provides
    @Singleton
    fun providesCopyRulesRepository(
        forexNetworkApi: ForexNetworkApi.Factory,
        sessionRepository: SessionRepository,
        @LocaleQualifier locale: () -> String,
        forexNetworkClient: ForexNetworkClient,
    ): CopyRulesRepository = CopyRulesRepositoryImpl(
        forexNetworkApi,
        forexNetworkClient,
        sessionRepository,
        locale
    )

    /**
     * Combines the network client with remote config and the locale function. The result is also
     * injected into ProfileVerificationRepository below.
     */
    @Provides
    @Singleton
    fun provideConfigRepository(
        forexNetworkClient: ForexNetworkClient,
        fireBaseRemoteConfig: FireBaseRemoteConfig,
        @LocaleQualifier locale: () -> String,
    ): ConfigRepository = ConfigRepositoryImpl(
        forexNetworkClient,
        fireBaseRemoteConfig,
        locale
    )

    /**
     * Backed only by ForexPreferencesStore, which the language and preferences repositories below
     * also receive.
     */
    @Provides
    @Singleton
    fun provideRateUsRepository(forexPreferencesStore: ForexPreferencesStore): RateUsRepository =
        RateUsRepositoryImpl(forexPreferencesStore)

    /**
     * Shares the ForexPreferencesStore binding with the rate-us and preferences repositories.
     */
    @Provides
    @Singleton
    fun provideLanguageRepository(forexPreferencesStore: ForexPreferencesStore): LanguageRepository =
        LanguageRepositoryImpl(forexPreferencesStore)

    @Provides
    @Singleton
    fun provideInvestmentRepository(): InvestmentRepository = InvestmentRepositoryImpl()

    /**
     * Wraps the same ForexPreferencesStore as the rate-us and language repositories.
     */
    @Provides
    @Singleton
    fun providePreferencesRepository(store: ForexPreferencesStore): PreferencesRepository =
        PreferencesRepositoryImpl(store)

    /**
     * MessageMapper comes from another module. The remaining inputs are the shared client, session
     * and locale function.
     */
    @Provides
    @Singleton
    fun provideMessagesRepository(
        forexClient: ForexNetworkClient,
        sessionRepository: SessionRepository,
        messageMapper: MessageMapper,
        @LocaleQualifier locale: () -> String,
    ): MessagesRepository = MessagesRepositoryImpl(
        forexClient,
        sessionRepository,
        messageMapper,
        locale,
    )

    /**
     * Depends on the UserRepository bound below. Dagger reports a dependency cycle at compile time
     * if UserRepository ever comes to depend on this one.
     */
    @Provides
    @Singleton
    fun provideNotificationsRepository(
        forexClient: ForexNetworkClient,
        sessionRepository: SessionRepository,
        userRepository: UserRepository,
        messagingHelper: MessagingHelper,
        @LocaleQualifier locale: () -> String,
    ): NotificationsRepository = NotificationsRepositoryImpl(
        forexClient,
        sessionRepository,
        userRepository,
        messagingHelper,
        locale
    )

    /**
     * The constructor takes the locale first and the client fourth, so its order does not follow
     * the parameter list. It also consumes the ConfigRepository and UserRepository bindings from
     * this module.
     */
    @Provides
    @Singleton
    fun provideProfileVerificationRepository(
        forexClient: ForexNetworkClient,
        sessionRepository: SessionRepository,
        userRepository: UserRepository,
        @LocaleQualifier locale: () -> String,
        fireBaseRemoteConfig: FireBaseRemoteConfig,
        configRepository: ConfigRepository,
        restService: RestService,
    ): ProfileVerificationRepository = ProfileVerificationRepositoryImpl(
        locale, sessionRepository, userRepository, forexClient, fireBaseRemoteConfig, configRepository, restService
    )

    /**
     * Chains onto AccountsRepository from this module. Both are singletons, so balances are built
     * on the same AccountsRepositoryImpl instance that every other consumer sees.
     */
    @Provides
    @Singleton
    fun provideBalanceRepository(
        @LocaleQualifier locale: () -> String,
        sessionRepository: SessionRepository,
        accountsRepository: AccountsRepository,
        rest: RestService
    ): BalanceRepository =
        BalanceRepositoryImpl(locale, sessionRepository, accountsRepository, rest)

    /**
     * Needs only the locale function, the session and the network client.
     */
    @Provides
    @Singleton
    fun provideKycRepository(
        @LocaleQualifier locale: () -> String,
        sessionRepository: SessionRepository,
        forexNetworkClient: ForexNetworkClient
    ): KycRepository =
        KycRepositoryImpl(locale, sessionRepository, forexNetworkClient)

    /**
     * Backed only by remote config.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(fireBaseRemoteConfig: FireBaseRemoteConfig): ProfileRepository =
        ProfileRepositoryImpl(fireBaseRemoteConfig)

    /**
     * Three of the injected Strings, client, marketplaceError and the locale result, share a type,
     * so the qualifiers alone keep them apart. The constructor order differs from the parameters:
     * client goes second to last and biometricManager before datesHelper. A positional mix-up
     * between same-typed Strings would compile without error.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        @LocaleQualifier locale: () -> String,
        @ClientQualifier client: String,
        @MarketplaceError marketplaceError: String,
        authorizationStore: AuthorizationStore,
        rest: RestService,
        accessManager: AccessManager,
        sessionRepository: SessionRepository,
        settings: Settings,
        accountCache: AccountCache,
        datesHelper: DatesHelper,
        biometricManager: BiometricManager,
        @LoginLogsInterceptorQualifier logging: LoginLogsInterceptor
    ): AuthRepository =
        AuthRepositoryImpl(
            locale,
            marketplaceError,
            authorizationStore,
            rest,
            accessManager,
            sessionRepository,
            settings,
            accountCache,
            biometricManager,
            datesHelper,
            client,
            logging
        )

    @Provides
    @Singleton
    fun provideInAppUpdateRepository(
        fireBaseRemoteConfig: FireBaseRemoteConfig,
        @AppVersionName appVersion: String
    ): InAppUpdateRepository = InAppUpdateRepositoryImpl(fireBaseRemoteConfig, appVersion)

    /**
     * Like the profile binding, it depends on nothing but remote config.
     */
    @Provides
    @Singleton
    fun provideAgreementsRepository(
        fireBaseRemoteConfig: FireBaseRemoteConfig,
    ): AgreementsRepository = AgreementsRepositoryImpl(fireBaseRemoteConfig)

    /**
     * Built with no dependencies. As a singleton, it is the same instance CountryRepositoryImpl
     * receives above.
     */
    @Provides
    @Singleton
    fun provideCountryFlagsRepository(): CountryFlagsRepository = CountryFlagsRepositoryImpl()

    /**
     * The only input is the shared RestService.
     */
    @Provides
    @Singleton
    fun provideTraderCentralRepository(rest: RestService): TraderCentralRepository = TraderCentralRepositoryImpl(rest)

    /**
     * Shared by the notifications and profile verification repositories above, so all three use
     * one UserRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        @LocaleQualifier locale: () -> String,
        api: RestService,
        sessionRepository: SessionRepository,
        forexNetworkClient: ForexNetworkClient
    ): UserRepository = UserRepositoryImpl(locale, api, sessionRepository, forexNetworkClient)

    /**
     * Built with no arguments, so all injection sites share one WebViewRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideWebViewRepository(): WebViewRepository = WebViewRepositoryImpl()

    /**
     * Unlike the rest of this module, this binding is built from four use cases rather than
     * repositories or network types. Dagger must therefore be able to provide each of those use
     * cases, and each of them may in turn need repositories bound here.
     */
    @Singleton
    @Provides
    fun provideAccountsBannerObserver(
        observeFormattedAccountHeaderDataUseCase: ObserveFormattedAccountHeaderDataUseCase,
        getAccountDepositActionUseCase: GetAccountDepositActionUseCase,
        getUserNameUseCase: GetUserNameUseCase,
        observeCanAddDemoFundsUseCase: ObserveCanAddDemoFundsUseCase,
    ): AccountBannerObserver = AccountBannerObserverImpl(
        observeFormattedAccountHeaderDataUseCase,
        getAccountDepositActionUseCase,
        getUserNameUseCase,
        observeCanAddDemoFundsUseCase
    )
}
