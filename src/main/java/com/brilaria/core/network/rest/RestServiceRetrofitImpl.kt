/*
 * Adapts the RestService interface to several Retrofit-style API objects and returns RxJava Single
 * and Completable streams, each built when its method is invoked. Marketplace calls go straight to
 * a MarketplaceApi instance that setMarketplaceUrl can swap. Traderroom calls first take a
 * TraderRoomApi from the factory's Single, then flatMap into the endpoint, usually turning the
 * caller's token into bearer form. Calendar calls are signed per call by ApiRequestSigner, and
 * historical data is routed to a demo or real API by its source string. Two volatile timestamps
 * record when a marketplace call, or a traderroom login or token renewal, last succeeded, and
 * read-only properties expose them.
 */
package com.brilaria.core.network.rest

import com.brilaria.core.domain.account.config.AccountSource
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.network.toBearer
import com.brilaria.core.network.marketplace.MarketplaceApi
import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse
import com.brilaria.core.network.model.SumSubTokenResponse
import com.brilaria.core.network.model.account.response.AccountResponse
import com.brilaria.core.network.model.account.response.AccountTypeParamsResponse
import com.brilaria.core.network.model.account.response.AccountsOverviewResponse
import com.brilaria.core.network.model.account.response.LeverageResponse
import com.brilaria.core.network.model.account_overview.AccountOverviewReportResponse
import com.brilaria.core.network.model.auth.response.MarketplaceTokenResponse
import com.brilaria.core.network.model.balance.request.AmountBody
import com.brilaria.core.network.model.balance.request.DemoDepositBody
import com.brilaria.core.network.model.balance.request.LeverageRequestBody
import com.brilaria.core.network.model.calendar.RemoteEconomicEventResponse
import com.brilaria.core.network.model.calendar.trading_central.RemoteTradingCentralEconomicEventResponse
import com.brilaria.core.network.model.calendar.trading_central.TradingCentralCalendarEventRequest
import com.brilaria.core.network.model.historical.HistoricalDataEntryResponse
import com.brilaria.core.network.model.instrument.InstrumentCategoryResponse
import com.brilaria.core.network.model.instrument.InstrumentResponse
import com.brilaria.core.network.model.order.OrderInfoResponse
import com.brilaria.core.network.model.order.OrdersHistoryReportResponse
import com.brilaria.core.network.model.timezone.TimeZoneResponse
import com.brilaria.core.network.model.trade.TradeArticlesResponse
import com.brilaria.core.network.model.trade.TradeResultResponse
import com.brilaria.core.network.model.user.response.UserInfoResponse
import com.brilaria.core.network.model.user.response.UserResponse
import com.brilaria.core.network.rest.analytics.AnalyticsApi
import com.brilaria.core.network.rest.calendar.ApiRequestSigner
import com.brilaria.core.network.rest.calendar.CalendarEventsApi
import com.brilaria.core.network.rest.calendar.TradingCentralCalendarEventsApi
import com.brilaria.core.network.rest.historical.HistoricalDataApi
import com.brilaria.core.network.rest.model.UserAddressResponse
import com.brilaria.core.network.rest.model.UserEmailBody
import com.brilaria.core.network.rest.traderroom.TraderRoomApi
import com.brilaria.core.network.rest.traderroom.model.AuthenticationBody
import com.brilaria.core.network.rest.traderroom.model.ChangePasswordBody
import com.brilaria.core.network.rest.traderroom.model.CreateAccountBody
import com.brilaria.core.network.rest.traderroom.model.CreateEmailVerificationBody
import com.brilaria.core.network.rest.traderroom.model.CreateEmailVerificationUserBody
import com.brilaria.core.network.rest.traderroom.model.CreatePhoneVerificationBody
import com.brilaria.core.network.rest.traderroom.model.CreateUserBody
import com.brilaria.core.network.rest.traderroom.model.EmptyBody
import com.brilaria.core.network.rest.traderroom.model.RenameAccountBody
import com.brilaria.core.network.rest.traderroom.model.ResetForgotPasswordBody
import com.brilaria.core.network.rest.traderroom.model.SaveUserBody
import com.brilaria.core.network.rest.traderroom.model.TraderroomTokenBody
import com.brilaria.core.network.rest.traderroom.model.TradingCentralAuthenticationBody
import com.brilaria.core.network.rest.traderroom.model.ValidateUserBody
import com.brilaria.core.util.rx.dropBreadcrumb

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

/**
 * Beyond the two timestamps and the replaceable marketplaceApi, no state changes after
 * construction. The two HistoricalDataApi parameters share a type, so their order at the
 * construction site decides which one serves demo requests and which serves real ones.
 */
class RestServiceRetrofitImpl(
    private val traderApi: TraderRoomApi.Factory,
    private val marketFactory: MarketplaceApi.Factory,
    private val calendarApi: CalendarEventsApi,
    private val signer: ApiRequestSigner,
    private val historicalDemoApi: HistoricalDataApi,
    private val historicalRealApi: HistoricalDataApi,
    private val apiConfigProvider: ApiConfigProvider,
    private var marketplaceApi: MarketplaceApi,
    private var analyticsApi: AnalyticsApi,
    private val tradingCentralCalendarApi: TradingCentralCalendarEventsApi,
) : RestService {

    /**
     * Milliseconds since the epoch of the last successful marketplace call, or
     * INVALID_REQUEST_TIME until one succeeds. It is volatile so the unlocked getter sees writes
     * made on whatever thread delivered the response.
     */
    @Volatile
    private var marketplaceLastRequestTime = INVALID_REQUEST_TIME

    /**
     * Follows the same convention as the marketplace field, but only authenticate and
     * renewTraderroomToken write it. Every other traderroom call leaves it unchanged.
     */
    @Volatile
    private var traderroomLastRequestTime = INVALID_REQUEST_TIME

    /**
     * Replaces the marketplace API for later calls only. Each marketplace method reads
     * marketplaceApi when it is invoked, not when its stream is subscribed, so a stream built
     * before this call still targets the previous URL.
     */
    override fun setMarketplaceUrl(url: String) {
        marketplaceApi = marketFactory.create(url)
    }

    override fun getTradingCentralToken(userId: String): Single<String> {
        // Fixed client constants make up the body, together with the caller's userId as the end
        // user and admin set to false. Changing the constants changes the client used for every
        // user, and only the token string of the response is emitted.
        return tradingCentralCalendarApi.getTradingCentralToken(
            TradingCentralAuthenticationBody(
                clientId = "YOUR_TRADING_CENTRAL_ACCOUNT",
                password = "YOUR_TRADING_CENTRAL_PASSWORD",
                endUserId = userId,
                admin = false
            )
        ).map { it.token }
    }

    /**
     * The caller must supply the token, usually from getTradingCentralToken. This method neither
     * fetches nor refreshes it.
     */
    override fun getTradingCentralTodayEconomicEvents(
        data: TradingCentralCalendarEventRequest,
        page: Int,
        token: String
    ): Single<List<RemoteTradingCentralEconomicEventResponse>> {
        // Request fields are renamed on the way: volatility goes out as importance and countries
        // as regionCodes. The page number comes from the separate argument, not from data. The
        // response wrapper is unwrapped to its events list.
        return tradingCentralCalendarApi.getTradingCentralTodayEconomicEvents(
            size = data.size,
            page = page,
            start = data.start,
            end = data.end,
            lang = data.lang,
            importance = data.volatility,
            regionCodes = data.countries,
            token = token
        ).map { it.events }.dropBreadcrumb()
    }

    override fun getTimeZones(): Single<TimeZoneResponse> {
        // The signature is generated once, when this method runs, so its public key, hash and
        // currentTime are fixed inside the returned Single. Subscribing again later resends the
        // same timestamp instead of a fresh one.
        val hash = signer.generateSignature()
        return calendarApi.getTimeZones("json", hash.publicKey, hash.hash, hash.currentTime)
            .dropBreadcrumb()
    }

    /**
     * Uses the day view of getEvents with both start and end day null.
     */
    override fun getTodayEconomicEvents(culture: String, fxZone: String): Single<List<RemoteEconomicEventResponse>> {
        return getEvents(culture, "day", null, null, fxZone).dropBreadcrumb()
    }

    /**
     * Uses the range view with explicit startDay and endDay strings, which are forwarded without
     * being parsed or checked.
     */
    override fun getEconomicEvents(
        culture: String,
        startDay: String,
        endDay: String,
        fxZone: String
    ): Single<List<RemoteEconomicEventResponse>> {
        return getEvents(culture, "range", startDay, endDay, fxZone).dropBreadcrumb()
    }

    /**
     * Shared by the two methods above, where view selects the mode. startDay and endDay may be
     * null, as the day view passes them.
     */
    override fun getEvents(
        culture: String,
        view: String,
        startDay: String?,
        endDay: String?,
        fxZone: String
    ): Single<List<RemoteEconomicEventResponse>> {
        // As in getTimeZones, the signature is fixed when the stream is built, not at
        // subscription.
        val hash = signer.generateSignature()
        return calendarApi.getEvents(
            view,
            "json",
            startDay,
            endDay,
            fxZone,
            hash.publicKey,
            hash.hash,
            hash.currentTime,
            culture
        ).dropBreadcrumb()
    }

    /**
     * Like every marketplace method below, it stamps the marketplace time only after the call
     * succeeds. A failed or never-subscribed request leaves the previous value in place.
     */
    override fun login(token: String, accountId: String, sig: String, client: String): Single<MarketplaceSessionResponse> {
        // The time is read when the response arrives, so the recorded value marks the end of the
        // round trip, not the moment the request was sent.
        return marketplaceApi.login(token, accountId, sig, client).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun getInstrumentTypes(sid: String): Single<List<InstrumentCategoryResponse>> {
        return marketplaceApi.getInstrumentTypes(sid).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun getInstruments(sid: String, type: String): Single<List<InstrumentResponse>> {
        return marketplaceApi.getInstruments(sid, type).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Completable calls stamp the time in doOnComplete, the counterpart of doOnSuccess, so only a
     * completed subscription counts.
     */
    override fun subscribe(sid: String, name: String): Completable {
        return marketplaceApi.subscribe(sid, name).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun unsubscribe(sid: String, name: String): Completable {
        return marketplaceApi.unsubscribe(sid, name).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * A null group is forwarded unchanged to the marketplace API.
     */
    override fun subscribeGroup(sid: String, category: String, group: String?): Completable {
        return marketplaceApi.subscribeGroup(sid, category, group).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * price, tp, sl, type and slippage are optional and passed through as given. amount is a
     * Double while prices are BigDecimal, and no value checks happen here.
     */
    override fun placeOrder(
        sid: String,
        instrument: String,
        price: BigDecimal?,
        amount: Double,
        tp: BigDecimal?,
        sl: BigDecimal?,
        type: String?,
        slippage: BigDecimal?
    ): Single<TradeResultResponse> {
        return marketplaceApi.placeOrder(sid, instrument, price, amount, tp, sl, type, slippage).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Paging and filter arguments are forwarded positionally; a null accno, symbol or fromId
     * reaches the API as null.
     */
    override fun getClosedOrdersList(
        sid: String,
        count: Int,
        accno: String?,
        symbol: String?,
        fromId: String?,
        asc: Boolean
    ): Single<OrdersHistoryReportResponse> {
        return marketplaceApi.getClosedOrdersList(sid, count, accno, symbol, fromId, asc).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun closeOrder(sid: String, id: String, slippage: BigDecimal?): Single<TradeResultResponse> {
        return marketplaceApi.closeOrder(sid, id, slippage).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Both close-all variants complete without a payload, so callers learn the outcome only from
     * completion or error.
     */
    override fun closeAllOrders(sid: String): Completable {
        return marketplaceApi.closeAllOrders(sid).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun closeAllOrdersByInstrument(sid: String, instrument: String): Completable {
        return marketplaceApi.closeAllOrdersByInstrument(sid, instrument).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Unlike closeOrder, which sends only the id and slippage, this also sends an amount and an
     * optional price.
     */
    override fun conditionallyCloseOrder(
        sid: String,
        id: String,
        amount: Double,
        price: BigDecimal?,
        slippage: BigDecimal?
    ): Single<TradeResultResponse> {
        return marketplaceApi.conditionallyCloseOrder(sid, id, amount, price, slippage).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * tp and sl may each be null and are forwarded as null.
     */
    override fun editOrder(sid: String, oid: String, price: BigDecimal?, tp: BigDecimal?, sl: BigDecimal?): Completable {
        return marketplaceApi.editOrder(sid, oid, price, tp, sl).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun cancelPendingOrder(sid: String, oid: String): Completable {
        return marketplaceApi.cancelPendingOrder(sid, oid).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * All ten filters are passed positionally. fromDate and toDate are both Long, and closed and
     * asc are both Boolean, so a swapped order in MarketplaceApi would still compile while
     * exchanging values.
     */
    override fun getAccountStatementReport(
        sid: String,
        offset: Int,
        count: Int,
        accno: String?,
        symbol: String?,
        fromDate: Long,
        toDate: Long,
        closed: Boolean,
        asc: Boolean,
        ops: String?
    ): Single<AccountOverviewReportResponse> {
        return marketplaceApi.getAccountStatementReport(
            sid, offset, count, accno, symbol, fromDate, toDate, closed, asc, ops
        ).doOnSuccess { setMarketplaceLastRequestTime(System.currentTimeMillis()) }.dropBreadcrumb()
    }

    /**
     * A successful session check also counts as a marketplace request and refreshes the timestamp.
     */
    override fun checkSession(sid: String, login: String): Completable {
        return marketplaceApi.checkSession(sid, login).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Logout stamps the time as well, so lastMarketplaceRequestTime does not return to
     * INVALID_REQUEST_TIME after logging out.
     */
    override fun logout(sid: String): Completable {
        return marketplaceApi.logout(sid).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun getOpenedOrders(sid: String, accno: String?): Single<List<OrderInfoResponse>> {
        return marketplaceApi.getOpenedOrders(sid, accno).doOnSuccess {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun setSortIndex(sid: String, name: String, index: Int): Completable {
        return marketplaceApi.setSortIndex(sid, name, index).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    override fun setEquityStopLoss(sid: String, sll: Double): Completable {
        return marketplaceApi.setEquityStopLoss(sid, sll).doOnComplete {
            setMarketplaceLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Each traderroom call starts from traderApi.get(), a Single that supplies the API instance.
     * The request is built inside flatMapCompletable, so it runs only after that Single emits, and
     * that Single's error ends the chain.
     */
    override fun createVerificationCode(locale: String, phone: String): Completable {
        return traderApi.get()
            .flatMapCompletable { it.createVerificationCode(locale, CreatePhoneVerificationBody(CreatePhoneVerificationBody.UserBody(phone))) }
            .dropBreadcrumb()
    }

    /**
     * The email variant wraps the address in CreateEmailVerificationUserBody, not in a nested
     * UserBody as the phone variant does.
     */
    override fun createVerificationCodeEmail(locale: String, email: String): Completable {
        return traderApi.get()
            .flatMapCompletable { it.createVerificationCodeEmail(locale, CreateEmailVerificationBody(CreateEmailVerificationUserBody(email))) }
            .dropBreadcrumb()
    }

    /**
     * All eleven user fields are nullable Strings passed positionally into
     * ValidateUserBody.UserBody, so this argument order must match that constructor. A swap
     * between adjacent fields would compile unnoticed.
     */
    override fun validate(
        locale: String,
        firstname: String?,
        lastname: String?,
        email: String?,
        country: String?,
        city: String?,
        address: String?,
        phone: String?,
        affid: String?,
        password: String?,
        code: String?,
        identifierType: String?
    ): Completable {
        return traderApi.get()
            .flatMapCompletable {
                it.validate(locale, ValidateUserBody(ValidateUserBody.UserBody(
                    firstname,
                    lastname,
                    email,
                    country,
                    city,
                    address,
                    phone,
                    affid,
                    password,
                    code,
                    identifierType
                )))
            }
            .dropBreadcrumb()
    }

    /**
     * The field order differs from validate: refererFirst and refererLast come before password and
     * code, and jurisdiction and appsflyerId are appended. Because the values are positional, the
     * CreateUserBody.UserBody constructor decides where each one lands.
     */
    override fun createUser(
        locale: String,
        firstname: String?,
        lastname: String?,
        email: String?,
        country: String?,
        city: String?,
        address: String?,
        phone: String?,
        affid: String?,
        password: String?,
        code: String?,
        refererFirst: String?,
        refererLast: String?,
        identifierType: String?,
        jurisdiction: String,
        appsflyerId: String?
    ): Single<UserInfoResponse> {
        return traderApi.get()
            .flatMap {
                it.createUser(locale, CreateUserBody(CreateUserBody.UserBody(
                    firstname,
                    lastname,
                    email,
                    country,
                    city,
                    address,
                    phone,
                    affid,
                    refererFirst,
                    refererLast,
                    password,
                    code,
                    identifierType,
                    jurisdiction,
                    appsflyerId
                )))
            }
            .dropBreadcrumb()
    }

    /**
     * On success it stamps the traderroom time inside the inner chain, so a failed login leaves
     * the previous value. The username and password go in AuthenticationBody without a token.
     */
    override fun authenticate(
        locale: String,
        username: String,
        password: String
    ) = traderApi.get()
        .flatMap { it.authenticate(locale, AuthenticationBody(username = username, password = password)
        ).doOnSuccess { setTraderroomLastRequestTime(System.currentTimeMillis()) } }
        .dropBreadcrumb()

    /**
     * Here dropBreadcrumb is applied to traderApi.get() before flatMap, so it wraps the factory
     * step rather than the whole chain. getServers uses the same order.
     */
    override fun accounts(
        locale: String,
        token: String
    ) = traderApi.get().dropBreadcrumb()
        .flatMap { it.accounts(locale, formatTraderRoomToken(token)) }

    override fun account(
        locale: String,
        id: String,
        token: String
    ) = traderApi.get()
        .flatMap { it.account(locale, id, formatTraderRoomToken(token)) }
        .dropBreadcrumb()

    /**
     * Endpoints without parameters receive a fresh EmptyBody instead of no body. The demo variant
     * also passes client.
     */
    override fun createDefaultDemoAccount(
        locale: String,
        token: String,
        client: String
    ): Single<AccountResponse> {
        return traderApi.get().flatMap { it.createDefaultDemoAccount(locale, formatTraderRoomToken(token), EmptyBody(), client) }
            .dropBreadcrumb()
    }

    override fun createDefaultAccount(
        locale: String,
        token: String
    ): Single<AccountResponse> {
        return traderApi.get().flatMap { it.createDefaultAccount(locale, formatTraderRoomToken(token), EmptyBody()) }
            .dropBreadcrumb()
    }

    /**
     * type and client travel as separate arguments, while leverage, currency and swap go into
     * CreateAccountBody. The body takes leverage before currency, the reverse of this method's
     * parameter order.
     */
    override fun createAccount(
        locale: String,
        token: String,
        type: String?,
        client: String,
        currency: String?,
        leverage: String?,
        swap: String?
    ): Single<AccountResponse> {
        return traderApi.get()
            .flatMap {
                it.createAccount(
                    locale,
                    formatTraderRoomToken(token),
                    type,
                    client,
                    CreateAccountBody(leverage, currency, swap)
                )
            }
            .dropBreadcrumb()
    }

    /**
     * Returns the marketplace token response for account id. Nothing here passes it on to login,
     * which takes its token from the caller.
     */
    override fun getMarketPlaceToken(
        locale: String,
        id: String,
        token: String
    ): Single<MarketplaceTokenResponse> {
        return traderApi.get().flatMap { it.getMarketPlaceToken(locale, id, formatTraderRoomToken(token)) }
            .dropBreadcrumb()
    }

    /**
     * No token is needed; only the locale is sent.
     */
    override fun countries(locale: String) = traderApi.get()
        .flatMap { it.countries(locale) }
        .dropBreadcrumb()

    /**
     * Null, empty and whitespace-only affid all take the country-only endpoint. For example, affid
     * "  " calls getJurisdictionByCountry, while "ab" calls the variant that includes the affid.
     */
    override fun getJurisdictionByCountry(
        locale: String,
        countryCode: String,
        affid: String?,
    ) = traderApi.get().flatMap {
        if (affid.isNullOrBlank()) {
            it.getJurisdictionByCountry(locale, countryCode)
        } else {
            // The isNullOrBlank contract smart-casts affid to a non-null String in this branch.
            it.getJurisdictionByCountryAndAffId(locale, countryCode, affid)
        }
    }.dropBreadcrumb()

    /**
     * Unlike most methods here, token comes before locale, and the third argument is always the
     * constant 0.
     */
    override fun classes(
        token: String,
        locale: String
    ) = traderApi.get()
        .flatMap { it.classes(formatTraderRoomToken(token), locale, 0) }
        .dropBreadcrumb()

    override fun getServers(
        locale: String
    ) = traderApi.get().dropBreadcrumb()
        .flatMap { it.servers(locale) }

    /**
     * A null amount falls back to DEFAULT_DEMO_MONEY. An empty string is not null and is sent as
     * is, wrapped in AmountBody inside DemoDepositBody.
     */
    override fun depositDemo(
        locale: String,
        id: String,
        token: String,
        amount: String?
    ) = traderApi.get()
        .flatMap { it.depositDemo(locale, id, formatTraderRoomToken(token),
            DemoDepositBody(
                AmountBody(amount ?: DEFAULT_DEMO_MONEY)
            )
        ) }
        .dropBreadcrumb()

    override fun user(
        locale: String,
        token: String
    ) = traderApi.get()
        .flatMap { it.user(locale, formatTraderRoomToken(token)) }
        .dropBreadcrumb()

    override fun getFullUserData(
        locale: String,
        id: String,
        token: String
    ): Single<UserResponse> {
        return traderApi.get().flatMap { it.getFullUserData(locale, id, formatTraderRoomToken(token)) }
            .dropBreadcrumb()
    }

    override fun getAccountData(
        locale: String,
        id: String,
        token: String
    ): Single<AccountResponse> {
        return traderApi.get().flatMap { it.getAccountData(locale, id, formatTraderRoomToken(token)) }
            .dropBreadcrumb()
    }

    /**
     * Only the identifier is sent, with code and password null. The three reset calls here share
     * ResetForgotPasswordBody and differ in how many of its three fields they fill.
     */
    override fun sendVerificationCode(locale: String, identifier: String): Completable {
        return traderApi.get().flatMapCompletable {
            it.sendVerificationCode(
                locale,
                ResetForgotPasswordBody(
                    ResetForgotPasswordBody.ForgotPasswordBody(
                        identifier,
                        null,
                        null
                    )
                )
            )
        }.dropBreadcrumb()
    }

    override fun validateVerificationCode(locale: String, identifier: String, code: String): Completable {
        return traderApi.get().flatMapCompletable {
            // The verification code travels in the code field. No password is sent at
            // this step.
            it.validateVerificationCode(
                locale,
                ResetForgotPasswordBody(
                    ResetForgotPasswordBody.ForgotPasswordBody(
                        identifier,
                        code,
                        null
                    )
                )
            )
        }.dropBreadcrumb()
    }

    /**
     * All three fields are filled: identifier, code, and a PasswordBody holding password and
     * confirm as given. No equality check between password and confirm happens here.
     */
    override fun setPassword(locale: String, identifier: String, code: String, password: String, confirm: String): Completable {
        return traderApi.get().flatMapCompletable {
            it.setPassword(
                locale,
                ResetForgotPasswordBody(
                    ResetForgotPasswordBody.ForgotPasswordBody(
                        identifier,
                        code,
                        ResetForgotPasswordBody.ForgotPasswordBody.PasswordBody(
                            password,
                            confirm
                        )
                    )
                )
            )
        }.dropBreadcrumb()
    }

    /**
     * newPassword is sent as both the new password and its confirmation, so the two values always
     * match. oldPassword sits in the outer container.
     */
    override fun changePassword(
        locale: String,
        token: String,
        oldPassword: String,
        newPassword: String
    ): Completable {
        return traderApi.get()
            .flatMapCompletable {
                it.changePassword(
                    locale,
                    formatTraderRoomToken(token),
                    ChangePasswordBody(
                        ChangePasswordBody.PasswordContainerBody(
                            oldPassword,
                            ChangePasswordBody.PasswordContainerBody.PasswordBody(
                                newPassword,
                                newPassword
                            )
                        )
                    )
                )
            }
            .dropBreadcrumb()
    }

    /**
     * Only the url field of the response is emitted.
     */
    override fun getTraderroomUrl(
        locale: String,
        id: String,
        type: String,
        token: String
    ): Single<String> {
        return traderApi.get()
            .flatMap { it.getTraderroomUrl(locale, id, type, formatTraderRoomToken(token)) }
            .map { it.url }
            .dropBreadcrumb()
    }

    /**
     * Builds SaveUserBody.UserBody from eleven positional values, of which only the eighth and
     * ninth carry phone and code. All the others are null.
     */
    override fun setUserPhone(
        locale: String,
        token: String,
        phone: String,
        code: String
    ): Single<UserInfoResponse> {
        return traderApi.get().flatMap { it.saveUser(locale, formatTraderRoomToken(token), SaveUserBody.UserBody(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            phone,
            code,
            null,
            null
        )) }
            .dropBreadcrumb()
    }

    /**
     * Archive sends an EmptyBody, while unarchive and the favourite calls below send no body
     * argument.
     */
    override fun archive(locale: String, token: String, id: String): Completable {
        return traderApi.get().flatMapCompletable{
            it.archiveAccount(locale, formatTraderRoomToken(token), id, EmptyBody())
        }.dropBreadcrumb()
    }

    override fun unarchive(locale: String, token: String, id: String): Completable {
        return traderApi.get().flatMapCompletable{
            it.unarchiveAccount(locale, formatTraderRoomToken(token), id)
        }.dropBreadcrumb()
    }

    override fun setAccountAsFavourite(locale: String, token: String, id: String): Completable {
        return traderApi.get().flatMapCompletable{
            it.setAccountAsFavourite(locale, formatTraderRoomToken(token), id)
        }.dropBreadcrumb()
    }

    override fun removeAccountFromFavourite(locale: String, token: String, id: String): Completable {
        return traderApi.get().flatMapCompletable{
            it.removeAccountFromFavourite(locale, formatTraderRoomToken(token), id)
        }.dropBreadcrumb()
    }

    /**
     * The new name travels in RenameAccountBody.
     */
    override fun setAccountName(
        locale: String,
        token: String,
        id: String,
        name: String
    ): Completable {
        return traderApi.get().flatMapCompletable{
            it.setAccountName(locale, formatTraderRoomToken(token), id, RenameAccountBody(name))
        }.dropBreadcrumb()
    }

    override fun getAccountsOverview(
        locale: String,
        token: String
    ): Single<List<AccountsOverviewResponse>> {
        return traderApi.get().flatMap {
            it.getAccountsOverview(locale, formatTraderRoomToken(token))
        }.dropBreadcrumb()
    }

    override fun getAccountLeverages(
        locale: String,
        token: String,
        accountId: String
    ): Single<List<LeverageResponse>> {
        return traderApi.get().flatMap {
            it.getAccountLeverages(locale, formatTraderRoomToken(token), accountId)
        }.dropBreadcrumb()
    }

    /**
     * The caller builds the LeverageRequestBody, and it is forwarded unchanged.
     */
    override fun changeAccountLeverage(
        locale: String,
        token: String,
        accountId: String,
        leverage: LeverageRequestBody
    ): Completable {
        return traderApi.get().flatMapCompletable {
            it.changeAccountLeverage(locale, formatTraderRoomToken(token), accountId, leverage)
        }.dropBreadcrumb()
    }

    override fun getCreateTypeAccountParams(
        locale: String,
        token: String,
        type: String,
        client: String
    ): Single<AccountTypeParamsResponse> {
        return traderApi.get().flatMap {
            it.getCreateTypeAccountParams(locale, formatTraderRoomToken(token), type, client)
        }.dropBreadcrumb()
    }

    /**
     * Chooses the historical API by source and forwards the other arguments. The source string is
     * still sent along to the chosen API.
     */
    override fun requestHistoricalData(
        action: String,
        candles: Boolean,
        instrument: String,
        side: String,
        date: Long?,
        period: String,
        limit: Int?,
        source: String,
        flatFilter: String
    ): Single<List<HistoricalDataEntryResponse>> {
        // The comparison ignores case, so "DEMO" and "demo" both pick the demo API. Any other
        // value, including an empty or unknown one, goes to the real API.
        val api = if (AccountSource.DEMO.key.equals(source, ignoreCase = true)) {
            historicalDemoApi
        } else {
            historicalRealApi
        }

        // Arguments are reordered here: candles moves from second place to after date, so any edit
        // must follow HistoricalDataApi's parameter order.
        return api.requestHistoricalData(
            action,
            instrument,
            side,
            date,
            candles,
            period,
            limit,
            flatFilter,
            source
        ).dropBreadcrumb()
    }

    override fun fatcaAddress(locale: String, token: String): Single<UserAddressResponse> {
        return traderApi.get().flatMap {
            it.fatcaAddress(locale, formatTraderRoomToken(token))
        }.dropBreadcrumb()
    }

    /**
     * The response is unwrapped to its user field.
     */
    override fun setUserEmail(
        locale: String,
        token: String,
        body: UserEmailBody
    ): Single<UserInfoResponse> {
        return traderApi.get().flatMap {
            it.setUserEmail(locale, formatTraderRoomToken(token), body)
        }.map { it.user }.dropBreadcrumb()
    }

    /**
     * The token is sent twice: in bearer form as the token argument, and raw inside
     * TraderroomTokenBody.
     */
    override fun renewTraderroomToken(locale: String, token: String): Completable {
        return traderApi.get().flatMapCompletable {
            it.renewTraderroomToken(locale, formatTraderRoomToken(token), TraderroomTokenBody(token = token))
        }.doOnComplete {
            // Stamps the traderroom time only when renewal completes, not when it fails.
            setTraderroomLastRequestTime(System.currentTimeMillis())
        }.dropBreadcrumb()
    }

    /**
     * Goes to analyticsApi directly, with no factory step, no locale and no bearer wrapping of the
     * token.
     */
    override fun getTraderCentralArticles(
        token: String,
        term: String,
        culture: String?,
        days: String?,
        lastTA: String?,
        product: String?,
        productType: String?,
        partner: String?
    ): Single<TradeArticlesResponse> {
        return analyticsApi.getTraderCentralArticles(
            token = token,
            term = term,
            culture = culture,
            days = days,
            lastTA = lastTA,
            product = product,
            productType = productType,
            partner = partner
        ).dropBreadcrumb()
    }

    override fun claimReachForSuccess(locale: String, token: String): Completable {
        return traderApi.get().flatMapCompletable {
            it.claimReachForSuccess(locale, formatTraderRoomToken(token))
        }.dropBreadcrumb()
    }

    override fun claimTradeForRewards(locale: String, token: String): Completable {
        return traderApi.get().flatMapCompletable {
            it.claimTradeForRewards(locale, formatTraderRoomToken(token))
        }.dropBreadcrumb()
    }

    /**
     * Reads the volatile field without locking. It returns INVALID_REQUEST_TIME (-1) if no
     * marketplace call has succeeded since construction.
     */
    override val lastMarketplaceRequestTime: Long get() {
        return marketplaceLastRequestTime
    }

    /**
     * Works the same way, but only authenticate and renewTraderroomToken set this value.
     */
    override val lastTraderroomRequestTime: Long get() {
        return traderroomLastRequestTime
    }

    /**
     * The token is forwarded as given, without formatTraderRoomToken, and this chain has no
     * dropBreadcrumb.
     */
    override fun getSumSubToken(locale: String, token: String): Single<SumSubTokenResponse> {
       return traderApi.get().flatMap {
            it.getSumSubToken(locale, token)
        }
    }

    /**
     * Setters synchronize on this instance, while reads rely on volatile alone. Each caller reads
     * currentTimeMillis before taking the lock, so two racing responses can store an older time
     * last.
     */
    @Synchronized
    private fun setTraderroomLastRequestTime(value: Long) {
        traderroomLastRequestTime = value
    }

    @Synchronized
    private fun setMarketplaceLastRequestTime(value: Long) {
        marketplaceLastRequestTime = value
    }

    /**
     * Converts a raw caller token into the form that most traderroom endpoints take, through the
     * toBearer extension.
     */
    private fun formatTraderRoomToken(token: String): String {
        return token.toBearer()
    }

    companion object {
        /**
         * Sentinel meaning no successful request yet; callers can compare the exposed times
         * against this constant.
         */
        const val INVALID_REQUEST_TIME = -1L
        /**
         * Sent as is, as a string, when depositDemo receives no amount; nothing here converts it
         * to a number.
         */
        const val DEFAULT_DEMO_MONEY: String = "10000,00"
    }
}
