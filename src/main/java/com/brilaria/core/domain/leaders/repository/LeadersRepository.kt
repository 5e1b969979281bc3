/*
 * Declares the leader data contract: suspend calls that load, filter, review, follow and chart
 * leaders and their accounts. Paged lists come back as PaginatorResult pairs of items and a meta
 * type, with ReviewMeta used only for reviews. The filter choice is held as a StateFlow, so
 * collectors see the current value at once, while filter resets are a separate Flow of Unit
 * signals.
 */
package com.brilaria.core.domain.leaders.repository

import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.model.TradedInstrument
import com.brilaria.core.domain.leaders.model.filter.FilterMethodEntity
import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.core.domain.pagination.model.ReviewMeta
import com.brilaria.core.domain.reviews.model.ReviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LeadersRepository {
    /**
     * Paged by offset and limit; params defaults to an empty map, so callers may leave out extra
     * query values.
     */
    suspend fun getLeadersList(
        query: String,
        currentOffset: Int,
        limit: Int,
        params: Map<String, String> = emptyMap(),
    ): PaginatorResult<Leader, Meta>

    suspend fun getLeader(id: Int): Leader
    suspend fun setLeaderFilters(filter: FilterMethodEntity)
    suspend fun getLeaderFilters(): Map<String, String>
    /**
     * Being a StateFlow, it always holds a current FilterMethodEntity and replays it to each new
     * collector.
     */
    fun getLeaderFilterType(): StateFlow<FilterMethodEntity>
    /**
     * Emits Unit, which carries no data, so collectors learn only that a reset happened.
     */
    fun listenForFilterReset(): Flow<Unit>
    suspend fun onFiltersReset()

    suspend fun likeReview(leaderId: Int, reviewId: Int)
    suspend fun removeLikeFromReview(leaderId: Int, reviewId: Int)

    suspend fun submitLeaderReview(accountId: Int, rating: Int, content: String): ReviewModel

    suspend fun geLeaderReviews(
        accountId: Int,
        currentOffset: Int,
        params: Map<String, String>
    ): PaginatorResult<ReviewModel, ReviewMeta>

    suspend fun getOtherAccounts(
        leaderId: Int,
        subset: String,
        offset: Int
    ): PaginatorResult<LeaderOtherAccount, Meta>


    /**
     * Each inner list is one row of Double values; the dates and precision are passed as strings.
     */
    suspend fun loadLeaderChartData(
        accountId: Int,
        chartType: String,
        precision: String,
        startDate: String,
        endDate: String,
    ): List<List<Double>>

    suspend fun followLeader(accountId: Int)
    suspend fun unFollowLeader(accountId: Int)

    suspend fun getCopyRuleApplicableAccounts(ruleId: Int): List<ApplicableAccount>
    suspend fun getSimilarLeadersList(
        id: Int,
        currentOffset: Int,
        investment: Int
    ): PaginatorResult<Leader, Meta>

    suspend fun getLeaderApplicableAccounts(accountId: Int): List<ApplicableAccount>

    /**
     * Fetches a list of TradedInstrument objects based on provided parameters.
     * @param accountId The identifier of the trading account.
     * @param parameters A map of query parameters for filtering the data.
     * @return A list of TradedInstrument objects.
     */
    suspend fun getTradedInstruments(accountId: Int, parameters: Map<String, String>): List<TradedInstrument>

}
