package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a nullable property that has no default value is still a required
 * key. A payload that omits any of these keys fails to decode unless the Json instance is
 * configured with explicitNulls = false, which reads a missing nullable key as null. Private
 * constructor properties are still serialized and deserialized; they are only hidden from other
 * Kotlin code.
 */
@Serializable
data class LeaderV1(
    private val accountId: Int?,
    private val accountIdHidden: Boolean?,
    private val advisorAvatarUrl: String?,
    private val ageInDays: Int?,
    private val aggression: String?,
    private val avatarSmallUrl: String?,
    private val avatarUrl: String?,
    private val averageTradeTime: String?,
    private val averageWeeklyGain: Double?,
    private val balance: Double?,
    private val balanceInCurrency: BalanceInCurrency?,
    private val canReview: Boolean?,
    private val closedTradesPublic: Boolean?,
    private val copyCommission: CopyCommission?,
    private val copyFee: CopyFee?,
    private val country: CopyRuleCountry?,
    private val currency: String?,
    private val dailyLossExpectation: Double?,
    private val descriptions: CopyRuleDescriptions?,
    private val displayName: String?,
    private val equity: Double?,
    private val equityInCurrency: EquityInCurrency?,
    private val equityStopLossLevel: Double?,
    private val firstCopiedTradeAt: String?,
    private val followerControl: Boolean?,
    private val followerFunds: Double?,
    private val followers: Int?,
    private val followersChange7d: Int?,
    private val followersProfit: Double?,
    private val fullName: String?,
    private val gain: Double?,
    private val gain1y: Double?,
    private val gain30Days: Double?,
    private val gainChart: CopyRuleGainChart?,
    private val id: Int?,
    private val investmentUsd: Double?,
    private val isArchived: Boolean?,
    private val latestDailyGain: Double?,
    private val latestStopOutAt: String?,
    private val leverage: Double?,
    private val manualTradeRatio: Double?,
    private val maxDrawdown: Double?,
    private val maxDrawdown1y: Double?,
    private val maxEquityUsd: Double?,
    private val maxTradeVolume30d: Double?,
    private val minDeposit: Double?,
    private val minTradeVolume30d: Double?,
    private val mpFollowers: Boolean?,
    private val mul: Double?,
    private val name: String?,
    private val newCopyRulesAccepted: Boolean?,
    private val openTradesPublic: Boolean?,
    private val partnerReward: CopyRulePartnerReward?,
    private val perfScore: Double?,
    private val perfScore2: Double?,
    private val photoUrl: String?,
    private val profitabilityCurrent: Double?,
    private val profitabilityFixed: Double?,
    private val profitableTrades: Double?,
    private val profitableTrades30Days: Double?,
    private val projectedFollowerProfitability: Double?,
    private val projectedProfitabilityPeriod: Int?,
    private val recommendedScale: Double?,
    private val recommendedServers: List<CopyRuleRecommendedServer>?,
    private val reviewCount: Int?,
    private val risk: Int?,
    private val server: CopyRuleServer?,
    private val serverName: String?,
    private val serviceType: String?,
    private val serviceTypeDisplay: String?,
    private val swapFree: Boolean?,
    private val symbols: List<String>?,
    private val tags: List<String>?,
    private val tradeVolume30d: Double?,
    private val tradingDays30d: Int?,
    private val tradingMethod: String?,
    private val userAccountId: Int?,
    private val visitors: Int?,
    private val volatility: Double?,
    private val volatility1y: Double?,
    private val volatility30d: Double?,
    private val watchers: Int?,
) {

    // Overrides the generated hash with the usual 31-multiplier chain over every constructor
    // property, in declaration order. The generated equals still compares all of them, so equal
    // instances always hash alike. When adding a property, also add a term here. Leaving one out
    // keeps the contract but lets instances that differ only in that field collide. Reordering the
    // terms changes every hash value.
    override fun hashCode(): Int {
        // A null property contributes 0, so an instance with every field null hashes to 0. Worked
        // start: accountId = 5 and accountIdHidden = true give 31 * 5 + 1231 (Boolean true's hash)
        // = 1386. A null advisorAvatarUrl then gives 31 * 1386 + 0 = 42966.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (accountIdHidden?.hashCode() ?: 0)
        result = 31 * result + (advisorAvatarUrl?.hashCode() ?: 0)
        result = 31 * result + (ageInDays?.hashCode() ?: 0)
        result = 31 * result + (aggression?.hashCode() ?: 0)
        result = 31 * result + (avatarSmallUrl?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (averageTradeTime?.hashCode() ?: 0)
        result = 31 * result + (averageWeeklyGain?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (balanceInCurrency?.hashCode() ?: 0)
        result = 31 * result + (canReview?.hashCode() ?: 0)
        result = 31 * result + (closedTradesPublic?.hashCode() ?: 0)
        result = 31 * result + (copyCommission?.hashCode() ?: 0)
        result = 31 * result + (copyFee?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (dailyLossExpectation?.hashCode() ?: 0)
        result = 31 * result + (descriptions?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (equity?.hashCode() ?: 0)
        result = 31 * result + (equityInCurrency?.hashCode() ?: 0)
        result = 31 * result + (equityStopLossLevel?.hashCode() ?: 0)
        result = 31 * result + (firstCopiedTradeAt?.hashCode() ?: 0)
        result = 31 * result + (followerControl?.hashCode() ?: 0)
        result = 31 * result + (followerFunds?.hashCode() ?: 0)
        result = 31 * result + (followers?.hashCode() ?: 0)
        result = 31 * result + (followersChange7d?.hashCode() ?: 0)
        result = 31 * result + (followersProfit?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (gain?.hashCode() ?: 0)
        result = 31 * result + (gain1y?.hashCode() ?: 0)
        result = 31 * result + (gain30Days?.hashCode() ?: 0)
        result = 31 * result + (gainChart?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (investmentUsd?.hashCode() ?: 0)
        result = 31 * result + (isArchived?.hashCode() ?: 0)
        result = 31 * result + (latestDailyGain?.hashCode() ?: 0)
        result = 31 * result + (latestStopOutAt?.hashCode() ?: 0)
        result = 31 * result + (leverage?.hashCode() ?: 0)
        result = 31 * result + (manualTradeRatio?.hashCode() ?: 0)
        result = 31 * result + (maxDrawdown?.hashCode() ?: 0)
        result = 31 * result + (maxDrawdown1y?.hashCode() ?: 0)
        result = 31 * result + (maxEquityUsd?.hashCode() ?: 0)
        result = 31 * result + (maxTradeVolume30d?.hashCode() ?: 0)
        result = 31 * result + (minDeposit?.hashCode() ?: 0)
        result = 31 * result + (minTradeVolume30d?.hashCode() ?: 0)
        result = 31 * result + (mpFollowers?.hashCode() ?: 0)
        // The Double properties hash through the boxed Double, which matches how the generated
        // equals compares them. That means 0.0 and -0.0 differ, while NaN equals NaN and hashes
        // alike.
        result = 31 * result + (mul?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (newCopyRulesAccepted?.hashCode() ?: 0)
        result = 31 * result + (openTradesPublic?.hashCode() ?: 0)
        result = 31 * result + (partnerReward?.hashCode() ?: 0)
        result = 31 * result + (perfScore?.hashCode() ?: 0)
        result = 31 * result + (perfScore2?.hashCode() ?: 0)
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        result = 31 * result + (profitabilityCurrent?.hashCode() ?: 0)
        result = 31 * result + (profitabilityFixed?.hashCode() ?: 0)
        result = 31 * result + (profitableTrades?.hashCode() ?: 0)
        result = 31 * result + (profitableTrades30Days?.hashCode() ?: 0)
        result = 31 * result + (projectedFollowerProfitability?.hashCode() ?: 0)
        result = 31 * result + (projectedProfitabilityPeriod?.hashCode() ?: 0)
        result = 31 * result + (recommendedScale?.hashCode() ?: 0)
        // List hashes are content-based and order-sensitive, so the same servers, symbols or tags
        // in another order give a different hash.
        result = 31 * result + (recommendedServers?.hashCode() ?: 0)
        result = 31 * result + (reviewCount?.hashCode() ?: 0)
        result = 31 * result + (risk?.hashCode() ?: 0)
        result = 31 * result + (server?.hashCode() ?: 0)
        result = 31 * result + (serverName?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (serviceTypeDisplay?.hashCode() ?: 0)
        result = 31 * result + (swapFree?.hashCode() ?: 0)
        result = 31 * result + (symbols?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (tradeVolume30d?.hashCode() ?: 0)
        result = 31 * result + (tradingDays30d?.hashCode() ?: 0)
        result = 31 * result + (tradingMethod?.hashCode() ?: 0)
        result = 31 * result + (userAccountId?.hashCode() ?: 0)
        result = 31 * result + (visitors?.hashCode() ?: 0)
        result = 31 * result + (volatility?.hashCode() ?: 0)
        result = 31 * result + (volatility1y?.hashCode() ?: 0)
        result = 31 * result + (volatility30d?.hashCode() ?: 0)
        result = 31 * result + (watchers?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow across the long chain, which is expected and
        // harmless for a hash.
        return result
    }
}
