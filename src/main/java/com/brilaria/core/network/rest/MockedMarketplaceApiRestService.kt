/*
 * Wraps another RestService and replaces the marketplace login and the sid-based order, report and
 * subscription calls with canned responses, while account, user, verification, calendar, article
 * and history calls pass straight to the wrapped instance. Stubbed Single methods emit objects
 * built from empty strings, zero numbers and empty lists, and stubbed Completable methods complete
 * at once, so these calls send no request and never signal an error. Not every sid-based call is
 * stubbed: closeAllOrders, closeAllOrdersByInstrument and subscribeGroup still reach the delegate.
 * The two request-time properties are read from the delegate, so they reflect only what the
 * delegate records. The stub fields are built once per instance, in declaration order, when the
 * object is constructed.
 */
package com.brilaria.core.network.rest

import com.brilaria.core.network.marketplace.model.MarketplaceAccountInfoResponse
import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse
import com.brilaria.core.network.marketplace.model.PersonInfoResponse
import com.brilaria.core.network.marketplace.model.ProductResponse
import com.brilaria.core.network.model.SumSubTokenResponse
import com.brilaria.core.network.model.account.response.AccountResponse
import com.brilaria.core.network.model.account.response.AccountStateResponse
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
import com.brilaria.core.network.model.session.SessionResponse
import com.brilaria.core.network.model.timezone.TimeZoneResponse
import com.brilaria.core.network.model.trade.TradeArticlesResponse
import com.brilaria.core.network.model.trade.TradeResultResponse
import com.brilaria.core.network.model.user.response.UserCountryResponse
import com.brilaria.core.network.model.user.response.UserInfoResponse
import com.brilaria.core.network.model.user.response.UserLanguageResponse
import com.brilaria.core.network.model.user.response.UserResponse
import com.brilaria.core.network.rest.model.UserAddressResponse
import com.brilaria.core.network.rest.model.UserEmailBody

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

// Answers marketplace and trading calls with empty stub data; everything else goes to the delegate.
class MockedMarketplaceApiRestService(private val delegate: RestService) : RestService {
    /**
     * Account info stub embedded in the session stub below: five empty strings, two zeros, an
     * empty string, empty order and instrument lists, and a nested account state with zero numeric
     * fields and an empty map keyed by nullable strings. Screens that read orders or instruments
     * from it find none.
     */
    private val mockMarketPlaceAccountInfo =
        MarketplaceAccountInfoResponse(
            "",
            "",
            "",
            "",
            "",
            0.0,
            0.0,
            "",
            ArrayList<OrderInfoResponse>(),
            ArrayList<InstrumentResponse>(),
            AccountStateResponse(
                "",
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                HashMap<String?, Double>(),
                0.0,
            ),
            "",
        )
    /**
     * Session emitted by every login call. It reads the account info stub above, and Kotlin runs
     * property initializers in declaration order, so this field must stay declared after that one.
     */
    private val mockMarketPlaceSession =
        MarketplaceSessionResponse(
            "",
            "",
            mockMarketPlaceAccountInfo,
            PersonInfoResponse("", "", "", ""),
            ArrayList<ProductResponse>(),
        )
    /**
     * Token stub placed into the session aggregate below; getMarketPlaceToken builds a fresh
     * instance with the same two empty arguments on each call rather than returning this field.
     */
    private val mockMarketplacceToken =
        MarketplaceTokenResponse(
            "",
            "",
        )
    /**
     * Full session aggregate combining the token stub, the marketplace session stub and two empty
     * lists with an account record and a user record. In both records the nullable fields are null
     * and the numbers are zero. All flags are false except the last two user flags, which are
     * true. It reads three earlier fields during initialization, so it has to stay declared after
     * them.
     */
    private val mockSession =
        SessionResponse(
            "",
            mockMarketplacceToken,
            "",
            mockMarketPlaceSession,
            emptyList(),
            emptyList(),
            AccountResponse(
                null,
                null,
                null,
                0,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
            ),
            UserInfoResponse(
                null,
                null,
                null,
                null,
                UserLanguageResponse("", "", ""),
                false,
                0,
                null,
                null,
                null,
                false,
                false,
                "",
                null,
                null,
                "",
                "",
                "",
                false,
                false,
                false,
                false,
                false,
                false,
                emptyList(),
                "",
                false,
                true,
                true,
            ),
        )

    /**
     * Read from the delegate rather than stubbed. The stubbed marketplace calls in this class
     * never reach the delegate, so they cannot move this value.
     */
    override val lastMarketplaceRequestTime: Long
        get() = delegate.lastMarketplaceRequestTime

    /**
     * Same pass-through as above. Any change to it comes only from activity inside the delegate.
     */
    override val lastTraderroomRequestTime: Long
        get() = delegate.lastTraderroomRequestTime

    /**
     * Account lookup, account list, archive and authentication go to the delegate unchanged, with
     * the arguments in the order received. Their results and errors therefore come from the
     * delegate, not from the stubs in this class.
     */
    override fun account(
        locale: String,
        id: String,
        token: String,
    ): Single<AccountResponse> {
        return delegate.account(locale, id, token)
    }

    override fun accounts(
        locale: String,
        token: String,
    ): Single<List<AccountResponse>> {
        return delegate.accounts(locale, token)
    }

    override fun archive(
        locale: String,
        token: String,
        id: String,
    ): Completable {
        return delegate.archive(locale, token, id)
    }

    override fun authenticate(
        locale: String,
        username: String,
        password: String,
    ): Single<AuthorizationResponse> {
        return delegate.authenticate(locale, username, password)
    }

    /**
     * Ignores the url, so the delegate keeps whatever marketplace address it already had; none of
     * the stubbed calls below use an address.
     */
    override fun setMarketplaceUrl(url: String) {
    }

    /**
     * Ignores locale, id and token and emits a new token with two empty strings on each call, so
     * callers never see an error from this step.
     */
    override fun getMarketPlaceToken(
        locale: String,
        id: String,
        token: String,
    ): Single<MarketplaceTokenResponse> {
        return Single.just(
            MarketplaceTokenResponse(
                "",
                "",
            ),
        )
    }

    /**
     * Ignores login, password, signature and client, so any credentials succeed. Every caller
     * receives the same shared session instance, which means all callers see one object rather
     * than separate copies.
     */
    override fun login(
        login: String,
        password: String,
        sig: String,
        client: String,
    ): Single<MarketplaceSessionResponse> {
        return Single.just(mockMarketPlaceSession)
    }

    /**
     * Emits an empty category list for any sid, including one that was never issued by login.
     */
    override fun getInstrumentTypes(sid: String): Single<List<InstrumentCategoryResponse>> {
        return Single.just(ArrayList<InstrumentCategoryResponse>())
    }

    /**
     * Emits an empty instrument list whatever the type argument is.
     */
    override fun getInstruments(
        sid: String,
        type: String,
    ): Single<List<InstrumentResponse>> {
        return Single.just(ArrayList<InstrumentResponse>())
    }

    /**
     * Completes immediately without contacting anything, so subscribe and unsubscribe can be
     * called repeatedly or in any order with no effect.
     */
    override fun subscribe(
        sid: String,
        name: String,
    ): Completable {
        return Completable.complete()
    }

    override fun unsubscribe(
        sid: String,
        name: String,
    ): Completable {
        return Completable.complete()
    }

    /**
     * Accepts any order arguments, including null prices, a null type and a zero or negative
     * amount, and nothing is checked. It reports a result made of an empty string and two zeros.
     */
    override fun placeOrder(
        sid: String,
        instrument: String,
        price: BigDecimal?,
        amount: Double,
        tp: BigDecimal?,
        sl: BigDecimal?,
        type: String?,
        slippage: BigDecimal?,
    ): Single<TradeResultResponse> {
        return Single.just(
            TradeResultResponse(
                "",
                0.0,
                0.0,
            ),
        )
    }

    /**
     * For any count, account, symbol, starting id or sort direction, emits a report with a false
     * flag, no orders and two zero numbers.
     */
    override fun getClosedOrdersList(
        sid: String,
        count: Int,
        accno: String?,
        symbol: String?,
        fromId: String?,
        asc: Boolean,
    ): Single<OrdersHistoryReportResponse> {
        return Single.just(
            OrdersHistoryReportResponse(
                false,
                ArrayList<OrderInfoResponse>(),
                0.0,
                0.0,
            ),
        )
    }

    /**
     * Closing any order id reports the same empty-string-and-zeros result as placeOrder, whether
     * or not the id exists.
     */
    override fun closeOrder(
        sid: String,
        id: String,
        slippage: BigDecimal?,
    ): Single<TradeResultResponse> {
        return Single.just(
            TradeResultResponse(
                "",
                0.0,
                0.0,
            ),
        )
    }

    /**
     * Partial or conditional closes ignore amount and price and report the same empty result as
     * closeOrder.
     */
    override fun conditionallyCloseOrder(
        sid: String,
        id: String,
        amount: Double,
        price: BigDecimal?,
        slippage: BigDecimal?,
    ): Single<TradeResultResponse> {
        return Single.just(
            TradeResultResponse(
                "",
                0.0,
                0.0,
            ),
        )
    }

    /**
     * Edits complete immediately for any order id and any combination of null or set prices.
     */
    override fun editOrder(
        sid: String,
        oid: String,
        price: BigDecimal?,
        tp: BigDecimal?,
        sl: BigDecimal?,
    ): Completable {
        return Completable.complete()
    }

    /**
     * Cancelling any pending order completes immediately; the id is not checked.
     */
    override fun cancelPendingOrder(
        sid: String,
        oid: String,
    ): Completable {
        return Completable.complete()
    }

    /**
     * Returns two zeros, an empty list and an empty string for any paging, filter or date range.
     * The range is not checked, so a fromDate later than toDate still succeeds.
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
        ops: String?,
    ): Single<AccountOverviewReportResponse> {
        return Single.just(
            AccountOverviewReportResponse(
                0.0,
                0.0,
                emptyList(),
                "",
            ),
        )
    }

    /**
     * Completes for any sid and login, so a session check run through this class always passes.
     */
    override fun checkSession(
        sid: String,
        login: String,
    ): Completable {
        return Completable.complete()
    }

    /**
     * Completes without calling the delegate, so the delegate is never told about a logout made
     * through this class.
     */
    override fun logout(sid: String): Completable {
        return Completable.complete()
    }

    /**
     * Emits an empty list of open orders for any account number, null included.
     */
    override fun getOpenedOrders(
        sid: String,
        accno: String?,
    ): Single<List<OrderInfoResponse>> {
        return Single.just(ArrayList<OrderInfoResponse>())
    }

    /**
     * Sort-index changes complete immediately and nothing is stored, so no later call reflects the
     * new index.
     */
    override fun setSortIndex(
        sid: String,
        name: String,
        index: Int,
    ): Completable {
        return Completable.complete()
    }

    /**
     * The equity stop-loss value is accepted without checks, even zero or negative, and completes
     * immediately.
     */
    override fun setEquityStopLoss(
        sid: String,
        sll: Double,
    ): Completable {
        return Completable.complete()
    }

    /**
     * From here on every method forwards to the delegate with its arguments in the order received
     * and returns the delegate's Single or Completable as is. Timing, errors and scheduling of
     * these calls are therefore whatever the delegate gives.
     */
    override fun changeAccountLeverage(
        locale: String,
        token: String,
        accountId: String,
        leverage: LeverageRequestBody,
    ): Completable {
        return delegate.changeAccountLeverage(
            locale, token, accountId, leverage,
        )
    }

    override fun changePassword(
        locale: String,
        token: String,
        oldPassword: String,
        newPassword: String,
    ): Completable {
        return delegate.changePassword(
            locale, token, oldPassword, newPassword,
        )
    }

    override fun claimReachForSuccess(
        locale: String,
        token: String,
    ): Completable {
        return delegate.claimReachForSuccess(locale, token)
    }

    override fun claimTradeForRewards(
        locale: String,
        token: String,
    ): Completable {
        return delegate.claimTradeForRewards(locale, token)
    }

    /**
     * Here the token comes before the locale, unlike most neighbours. The values are passed
     * through in that same order, and both are Strings, so swapping them would compile but send
     * each value in the other's place.
     */
    override fun classes(
        token: String,
        locale: String,
    ): Single<List<AccountTypeResponse>> {
        return delegate.classes(token, locale)
    }

    /**
     * Although this takes a trading sid like the stubbed order calls above, it is forwarded, so
     * closing all orders goes to the delegate and not to a stub.
     */
    override fun closeAllOrders(sid: String): Completable {
        return delegate.closeAllOrders(sid)
    }

    /**
     * Forwarded like closeAllOrders; the instrument string is passed as received.
     */
    override fun closeAllOrdersByInstrument(
        sid: String,
        instrument: String,
    ): Completable {
        return delegate.closeAllOrdersByInstrument(sid, instrument)
    }

    override fun countries(locale: String): Single<List<UserCountryResponse>> {
        return delegate.countries(locale)
    }

    /**
     * Type, currency, leverage and swap are nullable and are passed through as is, nulls included;
     * no defaults are filled in here.
     */
    override fun createAccount(
        locale: String,
        token: String,
        type: String?,
        client: String,
        currency: String?,
        leverage: String?,
        swap: String?,
    ): Single<AccountResponse> {
        return delegate.createAccount(
            locale, token, type, client, currency,
            leverage, swap,
        )
    }

    override fun createDefaultAccount(
        locale: String,
        token: String,
    ): Single<AccountResponse> {
        return delegate.createDefaultAccount(
            locale, token,
        )
    }

    override fun createDefaultDemoAccount(
        locale: String,
        token: String,
        client: String,
    ): Single<AccountResponse> {
        return delegate.createDefaultDemoAccount(
            locale, token, client,
        )
    }

    /**
     * Sixteen values are passed by position, and most are nullable Strings. The compiler would not
     * catch two neighbouring values swapped, so this order must keep matching the delegate's
     * parameter list.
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
        appsflyerId: String?,
    ): Single<UserInfoResponse> {
        return delegate.createUser(
            locale, firstname, lastname, email,
            country, city, address, phone, affid,
            password, code, refererFirst, refererLast, identifierType, jurisdiction, appsflyerId,
        )
    }

    override fun createVerificationCode(
        locale: String,
        phone: String,
    ): Completable {
        return delegate.createVerificationCode(
            locale, phone,
        )
    }

    override fun createVerificationCodeEmail(
        locale: String,
        email: String,
    ): Completable {
        return delegate.createVerificationCodeEmail(
            locale, email,
        )
    }

    /**
     * The nullable amount goes to the delegate unchanged; this class adds no default for a null
     * amount.
     */
    override fun depositDemo(
        locale: String,
        id: String,
        token: String,
        amount: String?,
    ): Single<DemoDepositResponse> {
        return delegate.depositDemo(locale, id, token, amount)
    }

    override fun fatcaAddress(
        locale: String,
        token: String,
    ): Single<UserAddressResponse> {
        return delegate.fatcaAddress(locale, token)
    }

    override fun getAccountData(
        locale: String,
        id: String,
        token: String,
    ): Single<AccountResponse> {
        return delegate.getAccountData(locale, id, token)
    }

    override fun getAccountLeverages(
        locale: String,
        token: String,
        accountId: String,
    ): Single<List<LeverageResponse>> {
        return delegate.getAccountLeverages(locale, token, accountId)
    }

    override fun getAccountsOverview(
        locale: String,
        token: String,
    ): Single<List<AccountsOverviewResponse>> {
        return delegate.getAccountsOverview(locale, token)
    }

    override fun getCreateTypeAccountParams(
        locale: String,
        token: String,
        type: String,
        client: String,
    ): Single<AccountTypeParamsResponse> {
        return delegate.getCreateTypeAccountParams(
            locale, token, type, client,
        )
    }

    /**
     * The day range and zone strings are forwarded without parsing or validation.
     */
    override fun getEconomicEvents(
        culture: String,
        startDay: String,
        endDay: String,
        fxZone: String,
    ): Single<List<RemoteEconomicEventResponse>> {
        return delegate.getEconomicEvents(
            culture, startDay, endDay, fxZone,
        )
    }

    /**
     * Unlike getEconomicEvents, both day bounds may be null here and are forwarded as null.
     */
    override fun getEvents(
        culture: String,
        view: String,
        startDay: String?,
        endDay: String?,
        fxZone: String,
    ): Single<List<RemoteEconomicEventResponse>> {
        return delegate.getEvents(
            culture, view, startDay, endDay, fxZone,
        )
    }

    override fun getFullUserData(
        locale: String,
        id: String,
        token: String,
    ): Single<UserResponse> {
        return delegate.getFullUserData(locale, id, token)
    }

    override fun getJurisdictionByCountry(
        locale: String,
        countryCode: String,
        affid: String?,
    ): Single<JurisdictionResponseEntity> {
        return delegate.getJurisdictionByCountry(locale, countryCode, affid)
    }

    override fun getServers(locale: String): Single<List<TradeServerResponse>> {
        return delegate.getServers(locale)
    }

    override fun getSumSubToken(
        locale: String,
        token: String,
    ): Single<SumSubTokenResponse> {
        return delegate.getSumSubToken(locale, token)
    }

    override fun getTimeZones(): Single<TimeZoneResponse> {
        return delegate.getTimeZones()
    }

    override fun getTodayEconomicEvents(
        culture: String,
        fxZone: String,
    ): Single<List<RemoteEconomicEventResponse>> {
        return delegate.getTodayEconomicEvents(
            culture, fxZone,
        )
    }

    /**
     * Eight arguments are passed by position; six are nullable Strings and are forwarded without
     * defaults, so their order must keep matching the delegate.
     */
    override fun getTraderCentralArticles(
        token: String,
        term: String,
        culture: String?,
        days: String?,
        lastTA: String?,
        product: String?,
        productType: String?,
        partner: String?,
    ): Single<TradeArticlesResponse> {
        return delegate.getTraderCentralArticles(
            token, term, culture, days, lastTA,
            product, productType, partner,
        )
    }

    override fun getTraderroomUrl(
        locale: String,
        id: String,
        type: String,
        token: String,
    ): Single<String> {
        return delegate.getTraderroomUrl(
            locale, id, type, token,
        )
    }

    /**
     * The request object and page number go through unchanged; any paging is handled by the
     * caller.
     */
    override fun getTradingCentralTodayEconomicEvents(
        data: TradingCentralCalendarEventRequest,
        page: Int,
        token: String,
    ): Single<List<RemoteTradingCentralEconomicEventResponse>> {
        return delegate.getTradingCentralTodayEconomicEvents(
            data, page, token,
        )
    }

    /**
     * Only the user id is passed; no locale or session token is involved in this call.
     */
    override fun getTradingCentralToken(userId: String): Single<String> {
        return delegate.getTradingCentralToken(
            userId,
        )
    }

    override fun removeAccountFromFavourite(
        locale: String,
        token: String,
        id: String,
    ): Completable {
        return delegate.removeAccountFromFavourite(
            locale, token, id,
        )
    }

    override fun renewTraderroomToken(
        locale: String,
        token: String,
    ): Completable {
        return delegate.renewTraderroomToken(locale, token)
    }

    /**
     * Nullable date and limit are forwarded as null when absent. The candles flag and the side,
     * period, source and filter strings are passed by position.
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
        flatFilter: String,
    ): Single<List<HistoricalDataEntryResponse>> {
        return delegate.requestHistoricalData(
            action, candles, instrument, side, date,
            period, limit, source, flatFilter,
        )
    }

    override fun sendVerificationCode(
        locale: String,
        identifier: String,
    ): Completable {
        return delegate.sendVerificationCode(
            locale, identifier,
        )
    }

    override fun setAccountAsFavourite(
        locale: String,
        token: String,
        id: String,
    ): Completable {
        return delegate.setAccountAsFavourite(
            locale, token, id,
        )
    }

    override fun setAccountName(
        locale: String,
        token: String,
        id: String,
        name: String,
    ): Completable {
        return delegate.setAccountName(locale, token, id, name)
    }

    /**
     * Password and confirmation are both forwarded; this class does not compare them.
     */
    override fun setPassword(
        locale: String,
        identifier: String,
        code: String,
        password: String,
        confirm: String,
    ): Completable {
        return delegate.setPassword(
            locale, identifier, code, password, confirm,
        )
    }

    override fun setUserEmail(
        locale: String,
        token: String,
        body: UserEmailBody,
    ): Single<UserInfoResponse> {
        return delegate.setUserEmail(locale, token, body)
    }

    override fun setUserPhone(
        locale: String,
        token: String,
        phone: String,
        code: String,
    ): Single<UserInfoResponse> {
        return delegate.setUserPhone(locale, token, phone, code)
    }

    /**
     * Forwarded even though subscribe and unsubscribe above are stubbed, so group subscriptions
     * reach the delegate with the same sid. The group argument may be null.
     */
    override fun subscribeGroup(
        sid: String,
        category: String,
        group: String?,
    ): Completable {
        return delegate.subscribeGroup(sid, category, group)
    }

    override fun unarchive(
        locale: String,
        token: String,
        id: String,
    ): Completable {
        return delegate.unarchive(locale, token, id)
    }

    override fun user(
        locale: String,
        token: String,
    ): Single<UserInfoResponse> {
        return delegate.user(locale, token)
    }

    /**
     * Same leading fields as createUser but without the two referrer fields, jurisdiction and the
     * last id. The twelve values are passed by position, so their order must match the delegate.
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
        identifierType: String?,
    ): Completable {
        return delegate.validate(
            locale, firstname, lastname, email, country,
            city, address, phone, affid,
            password, code, identifierType,
        )
    }

    /**
     * Final pass-through. The identifier and code go to the delegate as received, and its
     * Completable reports success or failure.
     */
    override fun validateVerificationCode(
        locale: String,
        identifier: String,
        code: String,
    ): Completable {
        return delegate.validateVerificationCode(
            locale, identifier, code,
        )
    }
}
