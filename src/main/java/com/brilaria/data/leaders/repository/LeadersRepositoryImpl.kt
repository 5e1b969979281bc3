/*
 * Serves leader data by calling the forex network API factory or client, attaching a bearer token
 * from the session and the current locale to each request. Most responses are then mapped into
 * domain models with toModel, some with the investment input and currency symbol. It also holds
 * the chosen leader filter in a state flow and relays filter-reset signals through a shared flow
 * for screens to observe. The filter and network methods need no call order: getLeaderFilters
 * reads whichever filter was last set, TopPerforming by default.
 */
package com.brilaria.data.leaders.repository

import com.brilaria.common.di.Currency
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.model.TradedInstrument
import com.brilaria.core.domain.leaders.model.filter.FilterMethodEntity
import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.retrofit.ForexNetworkApi
import com.brilaria.core.network.toBearer
import com.brilaria.data.utils.extension.toModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

/**
 * locale is a function, so each request reads the current value, while currency and currencySymbol
 * are fixed when the repository is built.
 */
class LeadersRepositoryImpl(
    private val forexNetworkApi: ForexNetworkApi.Factory,
    private val forexClient: ForexNetworkClient,
    private val sessionRepository: SessionRepository,
    private val investmentRepository: InvestmentRepository,
    private val iconHelper: InstrumentIconHelper,
    @LocaleQualifier private val locale: () -> String,
    @Currency private val currency: String,
    @CurrencySymbol private val currencySymbol: String,
) : LeadersRepository {

    /**
     * Starts at TopPerforming; as a StateFlow it keeps only the latest filter, and collectors see
     * no new emission when an equal filter is set again.
     */
    private var filter = MutableStateFlow<FilterMethodEntity>(
        FilterMethodEntity.TopPerforming,
    )

    /**
     * Built with no replay or buffer, so a reset emitted while nobody collects is lost, and emit
     * suspends until every active collector has taken it.
     */
    private val filtersReset = MutableSharedFlow<Unit>()

    override suspend fun setLeaderFilters(filter: FilterMethodEntity) {
        // Replaces the whole filter; query parameters from the previous filter are not merged in.
        this.filter.value = filter
    }

    override suspend fun onFiltersReset() {
        filtersReset.emit(Unit)
    }

    /**
     * Hands out the mutable flow itself, so callers can emit resets here as well as through
     * onFiltersReset.
     */
    override fun listenForFilterReset(): MutableSharedFlow<Unit> = filtersReset

    /**
     * first() on a StateFlow returns the current value at once; its queryMap becomes the request
     * parameters, e.g. the TopPerforming map until another filter is set.
     */
    override suspend fun getLeaderFilters(): Map<String, String> = filter.first().queryMap

    override fun getLeaderFilterType(): StateFlow<FilterMethodEntity> = filter

    /**
     * locale() is read once for the request and again for mapping, so both reads can differ if the
     * locale changes in between.
     */
    override suspend fun getLeadersList(
        query: String,
        currentOffset: Int,
        limit: Int,
        params: Map<String, String>,
    ): PaginatorResult<Leader, Meta> = forexNetworkApi.get().getLeaders(
        token = getToken(),
        locale = locale(),
        query = query,
        offset = currentOffset,
        limit = limit,
        params = params,
    ).toModel(
        locale = locale(),
        investment = investmentRepository.getInvestmentInput(),
        currencySymbol = currencySymbol,
    )

    /**
     * Pages are fixed at 20 items, and only the locale is passed to the mapping, unlike
     * getLeadersList, which also maps with the investment input and currency symbol.
     */
    override suspend fun getSimilarLeadersList(
        id: Int,
        currentOffset: Int,
        investment: Int,
    ) = forexNetworkApi.get().getSimilarLeaders(
        token = getToken(),
        locale = locale(),
        id = id,
        offset = currentOffset,
        limit = 20,
        investment = investment,
    ).toModel(
        locale = locale(),
    )

    /**
     * Reviews come through the client with a fixed page of 20; the caller's params go straight
     * through as query parameters.
     */
    override suspend fun geLeaderReviews(
        accountId: Int,
        currentOffset: Int,
        params: Map<String, String>,
    ) = forexClient.leaderReviews(
        locale = locale(),
        token = getToken(),
        accountId = accountId,
        limit = 20,
        offset = currentOffset,
        parameters = params,
    ).toModel()

    /**
     * The server's reply to the submitted rating and text is mapped to a domain model before
     * returning.
     */
    override suspend fun submitLeaderReview(
        accountId: Int,
        rating: Int,
        content: String,
    ) = forexClient.submitLeaderReview(
        locale = locale(),
        token = getToken(),
        accountId = accountId,
        rating = rating,
        content = content,
    ).toModel()

    /**
     * The only mapping here that receives the configured currency as well as the symbol and the
     * current investment input.
     */
    override suspend fun getLeader(id: Int): Leader = forexClient.getLeader(
        authorization = getToken(),
        locale = locale(),
        id = id,
    ).toModel(
        locale = locale(),
        currency = currency,
        investment = investmentRepository.getInvestmentInput(),
        currencySymbol = currencySymbol,
    )

    /**
     * Returns the client's result unmapped; unFollowLeader below does the same.
     */
    override suspend fun followLeader(
        accountId: Int,
    ) = forexClient.followLeader(
        authorization = getToken(),
        locale = locale(),
        accountId = accountId,
    )

    override suspend fun unFollowLeader(
        accountId: Int,
    ) = forexClient.unFollowLeader(
        authorization = getToken(),
        locale = locale(),
        accountId = accountId,
    )

    /**
     * Applicable accounts can be looked up by leader account here or by copy rule in
     * getCopyRuleApplicableAccounts; both map to the same model.
     */
    override suspend fun getLeaderApplicableAccounts(
        accountId: Int,
    ): List<ApplicableAccount> = forexClient.getLeaderApplicableAccounts(
        authorization = getToken(),
        locale = locale(),
        accountId = accountId,
    ).toModel()

    override suspend fun getCopyRuleApplicableAccounts(
        ruleId: Int,
    ): List<ApplicableAccount> = forexClient.getCopyRuleApplicableAccounts(
        authorization = getToken(),
        locale = locale(),
        ruleId = ruleId,
    ).toModel()

    /**
     * Dates and precision are passed as the caller's strings unchanged, and only the series field
     * of the response is returned.
     */
    override suspend fun loadLeaderChartData(
        accountId: Int,
        chartType: String,
        precision: String,
        startDate: String,
        endDate: String,
    ) = forexClient.loadLeaderChartData(
        authorization = getToken(),
        locale = locale(),
        accountId = accountId,
        chartType = chartType,
        precision = precision,
        startDate = startDate,
        endDate = endDate,
    ).series

    /**
     * Each instrument is mapped with iconHelper so the domain model can carry an icon.
     */
    override suspend fun getTradedInstruments(
        accountId: Int,
        parameters: Map<String, String>,
    ): List<TradedInstrument> = forexClient.getTradedInstruments(
        authorization = getToken(),
        locale = locale(),
        accountId = accountId,
        parameters = parameters,
    )
        .map { it.toModel(helper = iconHelper) }

    /**
     * Any result from the client is discarded, so this and removeLikeFromReview return Unit.
     */
    override suspend fun likeReview(
        leaderId: Int,
        reviewId: Int,
    ) {
        forexClient.likeReview(
            token = getToken(),
            locale = locale(),
            leaderId = leaderId,
            reviewId = reviewId,
        )
    }

    override suspend fun removeLikeFromReview(
        leaderId: Int,
        reviewId: Int,
    ) {
        forexClient.removeLikeFromReview(
            token = getToken(),
            locale = locale(),
            leaderId = leaderId,
            reviewId = reviewId,
        )
    }

    /**
     * The page size is fixed at 20, and the caller advances offset itself for each next page of
     * the chosen subset.
     */
    override suspend fun getOtherAccounts(
        leaderId: Int,
        subset: String,
        offset: Int,
    ): PaginatorResult<LeaderOtherAccount, Meta> = forexClient.getOtherAccounts(
        token = getToken(),
        locale = locale(),
        leaderId = leaderId,
        limit = 20,
        offset = offset,
        subset = subset,
    ).toModel()

    // Trader room token of the current session, in bearer form
    private suspend fun getToken() =
        (sessionRepository.getTraderRoomToken().await() as TokenInfo.TraderRoom).token.toBearer()
}
