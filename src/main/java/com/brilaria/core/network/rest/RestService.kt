/*
 * Declares the app's remote calls: authentication and sessions, instruments and subscriptions,
 * placing, editing and closing orders, order and statement history, economic calendars, historical
 * prices, and user and account management. A call returns an RxJava Single when it yields a body
 * and a Completable when it signals only success or failure. Session-scoped trading calls take sid
 * first, while most user and account calls take locale and then token. setMarketplaceUrl and the
 * two read-only timestamps are the only members not wrapped in Rx types.
 */
package com.brilaria.core.network.rest

import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse
import com.brilaria.core.network.model.SumSubTokenResponse
import com.brilaria.core.network.model.account.response.AccountResponse
import com.brilaria.core.network.model.account.response.AccountTypeParamsResponse
import com.brilaria.core.network.model.account.response.AccountsOverviewResponse
import com.brilaria.core.network.model.account.response.LeverageResponse
import com.brilaria.core.network.model.account.response.TradeServerResponse
import com.brilaria.core.network.model.account_overview.AccountOverviewReportResponse
import com.brilaria.core.network.model.auth.response.AccountTypeResponse
import com.brilaria.core.network.model.auth.response.AuthorizationResponse
import com.brilaria.core.network.model.auth.response.JurisdictionResponseEntity
import com.brilaria.core.network.model.auth.response.MarketplaceTokenResponse
import com.brilaria.core.network.model.balance.request.LeverageRequestBody
import com.brilaria.core.network.model.balance.response.DemoDepositResponse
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
import com.brilaria.core.network.model.user.response.UserCountryResponse
import com.brilaria.core.network.model.user.response.UserInfoResponse
import com.brilaria.core.network.model.user.response.UserResponse
import com.brilaria.core.network.rest.model.UserAddressResponse
import com.brilaria.core.network.rest.model.UserEmailBody

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal
import java.security.NoSuchAlgorithmException

interface RestService {

    @Throws(NoSuchAlgorithmException::class)
    fun getTimeZones(): Single<TimeZoneResponse>

    fun authenticate(
        locale: String,
        username: String,
        password: String
    ): Single<AuthorizationResponse>

    fun login(
        token: String,
        accountId: String,
        sig: String,
        client: String
    ): Single<MarketplaceSessionResponse>

    /**
     * As a Completable, this reports only completion or an error, with no body to inspect.
     */
    fun logout(sid: String): Completable

    /**
     * affid is the only nullable parameter here; locale and countryCode must be non-null.
     */
    fun getJurisdictionByCountry(
        locale: String,
        countryCode: String,
        affid: String?
    ): Single<JurisdictionResponseEntity>

    fun getSumSubToken(
        locale: String,
        token: String
    ): Single<SumSubTokenResponse>

    fun checkSession(sid: String, login: String): Completable

    fun getInstruments(sid: String, type: String): Single<List<InstrumentResponse>>

    fun getInstrumentTypes(sid: String): Single<List<InstrumentCategoryResponse>>

    /**
     * accno is nullable and has no default, so callers pass null explicitly when they have no
     * value.
     */
    fun getOpenedOrders(sid: String, accno: String?): Single<List<OrderInfoResponse>>

    fun subscribe(sid: String, name: String): Completable

    /**
     * group may be null, while category is required.
     */
    fun subscribeGroup(sid: String, category: String, group: String?): Completable

    fun unsubscribe(sid: String, name: String): Completable

    /**
     * price, tp, sl and slippage are nullable BigDecimal values, while amount is a non-null
     * Double; type is a nullable String, so the compiler accepts any value.
     */
    fun placeOrder(sid: String, instrument: String, price: BigDecimal?, amount: Double, tp: BigDecimal?, sl: BigDecimal?,
                   type: String?, slippage: BigDecimal?): Single<TradeResultResponse>

    fun cancelPendingOrder(sid: String, oid: String): Completable

    /**
     * The close calls return a TradeResultResponse, unlike cancelPendingOrder and editOrder, which
     * return only a Completable.
     */
    fun closeOrder(sid: String, id: String, slippage: BigDecimal?): Single<TradeResultResponse>

    fun conditionallyCloseOrder(
        sid: String,
        id: String,
        amount: Double,
        price: BigDecimal?,
        slippage: BigDecimal?
    ): Single<TradeResultResponse>

    fun editOrder(sid: String, oid: String, price: BigDecimal?, tp: BigDecimal?, sl: BigDecimal?): Completable

    fun closeAllOrders(sid: String): Completable

    fun closeAllOrdersByInstrument(sid: String, instrument: String): Completable

    /**
     * Paged by offset and count and bounded by fromDate and toDate as Long values; closed and asc
     * are required, while accno, symbol and ops may be null.
     */
    fun getAccountStatementReport(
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
    ): Single<AccountOverviewReportResponse>

    /**
     * Takes count and a nullable fromId in place of the statement report's offset and date range.
     */
    fun getClosedOrdersList(
        sid: String,
        count: Int,
        accno: String?,
        symbol: String?,
        fromId: String?,
        asc: Boolean
    ): Single<OrdersHistoryReportResponse>

    fun setSortIndex(
        sid: String,
        name: String,
        index: Int
    ): Completable

    fun setEquityStopLoss(sid: String, sll: Double): Completable

    /**
     * startDay and endDay are nullable here but required in getEconomicEvents, and
     * getTodayEconomicEvents takes neither.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getEvents(
        culture: String,
        view: String,
        startDay: String?,
        endDay: String?,
        fxZone: String
    ): Single<List<RemoteEconomicEventResponse>>

    @Throws(NoSuchAlgorithmException::class)
    fun getTodayEconomicEvents(
        culture: String,
        fxZone: String
    ): Single<List<RemoteEconomicEventResponse>>

    @Throws(NoSuchAlgorithmException::class)
    fun getEconomicEvents(
        culture: String,
        startDay: String,
        endDay: String,
        fxZone: String
    ): Single<List<RemoteEconomicEventResponse>>

    /**
     * The URL comes back as a plain String inside the Single, not as a response model.
     */
    fun getTraderroomUrl(
        locale: String,
        id: String,
        type: String,
        token: String
    ): Single<String>

    fun renewTraderroomToken(locale: String, token: String): Completable

    // Trading Central Calendar
    fun getTradingCentralToken(userId: String): Single<String>
    /**
     * getTradingCentralToken yields a String in a Single, the same type this call takes as token.
     */
    fun getTradingCentralTodayEconomicEvents(
        data: TradingCentralCalendarEventRequest,
        page: Int,
        token: String
    ): Single<List<RemoteTradingCentralEconomicEventResponse>>

    /**
     * Historical data request
     */
    fun requestHistoricalData(
        action: String,
        candles: Boolean,
        instrument: String,
        side: String,
        date: Long?,
        period: String,
        limit: Int?,
        source: String,
        flatFilter: String
    ): Single<List<HistoricalDataEntryResponse>>

    /**
     * getFullUserData, account and getAccountData share the locale, id, token order; the first
     * returns a UserResponse and the other two an AccountResponse.
     */
    fun getFullUserData(locale: String, id: String, token: String): Single<UserResponse>

    /**
     * archive through setAccountName take token before id, the reverse of getFullUserData's order.
     * Both are Strings, so swapped arguments still compile.
     */
    fun archive(locale: String, token: String, id: String): Completable

    fun unarchive(locale: String, token: String, id: String): Completable

    fun setAccountAsFavourite(locale: String, token: String, id: String): Completable

    fun removeAccountFromFavourite(locale: String, token: String, id: String): Completable

    fun setAccountName(locale: String, token: String, id: String, name: String): Completable

    /**
     * The verification calls and setPassword take locale but no token; setPassword receives
     * password and confirm as separate strings.
     */
    fun createVerificationCode(locale: String, phone: String): Completable

    fun sendVerificationCode(locale: String, identifier: String): Completable

    fun createVerificationCodeEmail(locale: String, email: String): Completable

    fun validateVerificationCode(locale: String, identifier: String, code: String): Completable

    fun setPassword(
        locale: String,
        identifier: String,
        code: String,
        password: String,
        confirm: String
    ): Completable

    /**
     * The only setter in the interface; it returns Unit directly instead of an Rx type.
     */
    fun setMarketplaceUrl(url: String)

    /**
     * A val in the interface: implementations supply the value, and callers cannot assign it
     * through this type.
     */
    val lastTraderroomRequestTime: Long

    val lastMarketplaceRequestTime: Long

    fun changePassword(
        locale: String,
        token: String,
        oldPassword: String,
        newPassword: String
    ): Completable

    /**
     * Both this call and setUserPhone return a UserInfoResponse; this one sends a UserEmailBody
     * model, while setUserPhone passes phone and code as separate strings.
     */
    fun setUserEmail(
        locale: String,
        token: String,
        body: UserEmailBody
    ): Single<UserInfoResponse>

    fun setUserPhone(
        locale: String,
        token: String,
        phone: String,
        code: String
    ): Single<UserInfoResponse>

    fun claimReachForSuccess(locale: String, token: String): Completable

    fun claimTradeForRewards(locale: String, token: String): Completable

    fun getMarketPlaceToken(
        locale: String,
        id: String,
        token: String
    ): Single<MarketplaceTokenResponse>

    /**
     * Only token and term are non-null; each of the six filters after them may be null.
     */
    fun getTraderCentralArticles(
        token: String,
        term: String,
        culture: String?,
        days: String?,
        lastTA: String?,
        product: String?,
        productType: String?,
        partner: String?
    ): Single<TradeArticlesResponse>

    fun account(locale: String, id: String, token: String): Single<AccountResponse>

    fun accounts(locale: String, token: String): Single<List<AccountResponse>>

    /**
     * Takes token before locale, the reverse of every other call here that takes both; since both
     * are Strings, a swap still compiles.
     */
    fun classes(token: String, locale: String): Single<List<AccountTypeResponse>>

    fun getServers(locale: String): Single<List<TradeServerResponse>>

    fun createDefaultAccount(locale: String, token: String): Single<AccountResponse>

    fun createDefaultDemoAccount(
        locale: String,
        token: String,
        client: String
    ): Single<AccountResponse>

    /**
     * identifierType defaults to null, and Kotlin forbids an override from redeclaring that
     * default. A caller that omits it must pass jurisdiction and appsflyerId by name. jurisdiction
     * is the only non-null parameter besides locale.
     */
    fun createUser(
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
        identifierType: String? = null,
        jurisdiction: String,
        appsflyerId: String?
    ): Single<UserInfoResponse>

    /**
     * Takes the same fields as createUser except refererFirst, refererLast, jurisdiction and
     * appsflyerId, and returns only completion.
     */
    fun validate(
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
        identifierType: String? = null
    ): Completable

    /**
     * Returns the parameters for one account type; createAccount takes type, currency, leverage
     * and swap as nullable Strings.
     */
    fun getCreateTypeAccountParams(
        locale: String,
        token: String,
        type: String,
        client: String
    ): Single<AccountTypeParamsResponse>

    fun createAccount(
        locale: String,
        token: String,
        type: String?,
        client: String,
        currency: String?,
        leverage: String?,
        swap: String?
    ): Single<AccountResponse>

    /**
     * amount is a nullable String, not a number, so its formatting is left to the caller.
     */
    fun depositDemo(locale: String, id: String, token: String, amount: String?): Single<DemoDepositResponse>

    fun getAccountData(locale: String, id: String, token: String): Single<AccountResponse>

    fun getAccountLeverages(
        locale: String,
        token: String,
        accountId: String
    ): Single<List<LeverageResponse>>

    /**
     * Leverage is sent as a LeverageRequestBody model here, whereas createAccount takes it as a
     * String.
     */
    fun changeAccountLeverage(
        locale: String,
        token: String,
        accountId: String,
        leverage: LeverageRequestBody
    ): Completable

    fun getAccountsOverview(
        locale: String,
        token: String
    ): Single<List<AccountsOverviewResponse>>

    fun user(locale: String, token: String): Single<UserInfoResponse>

    fun fatcaAddress(locale: String, token: String): Single<UserAddressResponse>

    /**
     * Like getServers, this needs only locale.
     */
    fun countries(locale: String): Single<List<UserCountryResponse>>
}
