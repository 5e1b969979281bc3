/*
 * Holds one leader record from the copy-rules network model as a flat, immutable value that both
 * Moshi and kotlinx.serialization can map. Every property is nullable and defaults to null, so a
 * payload may carry any subset of keys, and absent ones simply stay null. Snake-case keys are
 * bound by paired @Json and @SerialName annotations. Single-word keys and the unannotated tail of
 * the list rely on the property name matching the key. The data class generates equality, and the
 * hand-written hash mixes the same properties in declaration order, so the two stay consistent.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderV1(
    @Json(name = "account_id") @SerialName("account_id") val accountId: Int? = null,
    @Json(name = "account_id_hidden") @SerialName("account_id_hidden") val accountIdHidden: Boolean? = null,
    @Json(name = "advisor_avatar_url") @SerialName("advisor_avatar_url") val advisorAvatarUrl: String? = null,
    @Json(name = "age_in_days") @SerialName("age_in_days") val ageInDays: Int? = null,
    @SerialName("aggression") val aggression: String? = null,
    @Json(name = "avatar_small_url") @SerialName("avatar_small_url") val avatarSmallUrl: String? = null,
    @Json(name = "avatar_url") @SerialName("avatar_url") val avatarUrl: String? = null,
    @Json(name = "average_trade_time") @SerialName("average_trade_time") val averageTradeTime: String? = null,
    @Json(name = "average_weekly_gain") @SerialName("average_weekly_gain") val averageWeeklyGain: Double? = null,
    @SerialName("balance") val balance: Double? = null,
    @Json(name = "balance_in_currency") @SerialName("balance_in_currency") val balanceInCurrency: BalanceInCurrency? = null,
    @Json(name = "can_review") @SerialName("can_review") val canReview: Boolean? = null,
    @Json(name = "closed_trades_public") @SerialName("closed_trades_public") val closedTradesPublic: Boolean? = null,
    @Json(name = "copy_commission") @SerialName("copy_commission") val copyCommission: CopyCommission? = null,
    @Json(name = "copy_fee") @SerialName("copy_fee") val copyFee: CopyFee? = null,
    @SerialName("country") val country: CopyRuleCountry? = null,
    @SerialName("currency") val currency: String? = null,
    @Json(name = "daily_loss_expectation") @SerialName("daily_loss_expectation") val dailyLossExpectation: Double? = null,
    @SerialName("descriptions") val descriptions: CopyRuleDescriptions? = null,
    @Json(name = "display_name") @SerialName("display_name") val displayName: String? = null,
    @SerialName("equity") val equity: Double? = null,
    @Json(name = "equity_in_currency") @SerialName("equity_in_currency") val equityInCurrency: EquityInCurrency? = null,
    @Json(name = "equity_stop_loss_level") @SerialName("equity_stop_loss_level") val equityStopLossLevel: Double? = null,
    @Json(name = "first_copied_trade_at") @SerialName("first_copied_trade_at") val firstCopiedTradeAt: String? = null,
    @Json(name = "follower_control") @SerialName("follower_control") val followerControl: Boolean? = null,
    @Json(name = "follower_funds") @SerialName("follower_funds") val followerFunds: Double? = null,
    @SerialName("followers") val followers: Int? = null,
    @Json(name = "followers_change_7d") @SerialName("followers_change_7d") val followersChange7d: Int? = null,
    @Json(name = "followers_profit") @SerialName("followers_profit") val followersProfit: Double? = null,
    @Json(name = "full_name") @SerialName("full_name") val fullName: String? = null,
    @SerialName("gain") val gain: Double? = null,
    @Json(name = "gain_1y") @SerialName("gain_1y") val gain1y: Double? = null,
    @Json(name = "gain_30_days") @SerialName("gain_30_days") val gain30Days: Double? = null,
    @Json(name = "gain_chart") @SerialName("gain_chart") val gainChart: CopyRuleGainChart? = null,
    @SerialName("id") val id: Int? = null,
    @Json(name = "investment_usd") @SerialName("investment_usd") val investmentUsd: Double? = null,
    @Json(name = "is_archived") @SerialName("is_archived") val isArchived: Boolean? = null,
    @Json(name = "latest_daily_gain") @SerialName("latest_daily_gain") val latestDailyGain: Double? = null,
    @Json(name = "latest_stop_out_at") @SerialName("latest_stop_out_at") val latestStopOutAt: String? = null,
    @SerialName("leverage") val leverage: Double? = null,
    @Json(name = "manual_trade_ratio") @SerialName("manual_trade_ratio") val manualTradeRatio: Double? = null,
    @Json(name = "max_drawdown") @SerialName("max_drawdown") val maxDrawdown: Double? = null,
    @Json(name = "max_drawdown_1y") @SerialName("max_drawdown_1y") val maxDrawdown1y: Double? = null,
    @Json(name = "max_equity_usd") @SerialName("max_equity_usd") val maxEquityUsd: Double? = null,
    @Json(name = "max_trade_volume_30d") @SerialName("max_trade_volume_30d") val maxTradeVolume30d: Double? = null,
    @Json(name = "min_deposit") @SerialName("min_deposit") val minDeposit: Double? = null,
    @Json(name = "min_trade_volume_30d") @SerialName("min_trade_volume_30d") val minTradeVolume30d: Double? = null,
    @Json(name = "mp_followers") @SerialName("mp_followers") val mpFollowers: Boolean? = null,
    @SerialName("mul") val mul: Double? = null,
    @SerialName("name") val name: String? = null,
    @Json(name = "new_copy_rules_accepted") @SerialName("new_copy_rules_accepted") val newCopyRulesAccepted: Boolean? = null,
    @Json(name = "open_trades_public") @SerialName("open_trades_public") val openTradesPublic: Boolean? = null,
    @Json(name = "partner_reward") @SerialName("partner_reward") val partnerReward: CopyRulePartnerReward? = null,
    @Json(name = "perf_score") @SerialName("perf_score") val perfScore: Double? = null,
    @Json(name = "perf_score2") @SerialName("perf_score2") val perfScore2: Double? = null,
    @Json(name = "photo_url") @SerialName("photo_url") val photoUrl: String? = null,
    @Json(name = "profitability_current") @SerialName("profitability_current") val profitabilityCurrent: Double? = null,
    @Json(name = "profitability_fixed") @SerialName("profitability_fixed") val profitabilityFixed: Double? = null,
    @Json(name = "profitable_trades") @SerialName("profitable_trades") val profitableTrades: Double? = null,
    @Json(name = "profitable_trades_30_days") @SerialName("profitable_trades_30_days") val profitableTrades30Days: Double? = null,
    @Json(name = "projected_follower_profitability") @SerialName("projected_follower_profitability") val projectedFollowerProfitability: Double? = null,
    @Json(name = "projected_profitability_period") @SerialName("projected_profitability_period") val projectedProfitabilityPeriod: Int? = null,
    @Json(name = "recommended_scale") @SerialName("recommended_scale") val recommendedScale: Double? = null,
    @Json(name = "recommended_servers") @SerialName("recommended_servers") val recommendedServers: List<CopyRuleRecommendedServer>? = null,
    @Json(name = "review_count") @SerialName("review_count") val reviewCount: Int? = null,
    @SerialName("risk") val risk: Int? = null,
    @SerialName("server") val server: CopyRuleServer? = null,
    @Json(name = "server_name") @SerialName("server_name") val serverName: String? = null,
    @Json(name = "service_type") @SerialName("service_type") val serviceType: String? = null,
    @Json(name = "service_type_display") @SerialName("service_type_display") val serviceTypeDisplay: String? = null,
    @Json(name = "swap_free") @SerialName("swap_free") val swapFree: Boolean? = null,
    @SerialName("symbols") val symbols: List<String?>? = null,
    @SerialName("tags") val tags: List<String>? = null,
    @Json(name = "trade_volume_30d") @SerialName("trade_volume_30d") val tradeVolume30d: Double? = null,
    @Json(name = "trading_days_30d") @SerialName("trading_days_30d") val tradingDays30d: Int? = null,
    @Json(name = "trading_method") @SerialName("trading_method") val tradingMethod: String? = null,
    @Json(name = "user_account_id") @SerialName("user_account_id") val userAccountId: Int? = null,
    @SerialName("visitors") val visitors: Int? = null,
    @SerialName("volatility") val volatility: Double? = null,
    @Json(name = "volatility_1y") @SerialName("volatility_1y") val volatility1y: Double? = null,
    @Json(name = "volatility_30d") @SerialName("volatility_30d") val volatility30d: Double? = null,
    @SerialName("watchers") val watchers: Int? = null,
    val active: Boolean? = null,
    val alias: String? = null,
    val averageTradeDuration: Int? = null,
    val badge: String? = null,
    val badgeColor: String? = null,
    val balanceCurrency: String? = null,
    val balanceFormatted: String? = null,
    val balanceInBaseCurrency: Double? = null,
    val balanceInCopy: Double? = null,
    val canCopy: Boolean? = null,
    val closed: Boolean? = null,
    val commission: CopyCommission? = null,
    val createdAt: String? = null,
    val dailyGain: Double? = null,
    val drawdown: Double? = null,
    val floatingProfit: Double? = null,
    val fundsProtected: Boolean? = null,
    val followersCount: Int? = null,
    val copiersCount: Int? = null,
    val gainMonthly: Double? = null,
    val gainFormatted: String? = null,
    val gainToday: Double? = null,
    val gainWeekly: Double? = null,
    val gainYearly: Double? = null,
    val investedAmount: Double? = null,
    val isPublic: Boolean? = null,
    val login: String? = null,
    val maxLoss: Double? = null,
    val maxProfit: Double? = null,
    val minBalance: Double? = null,
    val minInvestment: Double? = null,
    val monthlyProfit: Double? = null,
    val netProfit: Double? = null,
    val newcomer: Boolean? = null,
    val openProfit: Double? = null,
    val nickname: String? = null,
    val online: Boolean? = null,
    val paused: Boolean? = null,
    val profit: Double? = null,
    val profitFactor: Double? = null,
    val profitFormatted: String? = null,
    val profitLoss: Double? = null,
    val recoveryFactor: Double? = null,
    val returnOnInvestment: Double? = null,
    val riskScore: Double? = null,
    val sharpeRatio: Double? = null,
    val rank: Int? = null,
    val rating: Double? = null,
    val tradedSymbols: List<String>? = null,
    val riskLevel: Int? = null,
    val score: Int? = null,
    val startDate: String? = null,
    val status: String? = null,
    val subscribed: Boolean? = null,
    val tradingStyles: List<String>? = null,
    val successRate: Double? = null,
    val tradesCount: Int? = null,
    val tradingPeriod: String? = null,
    val tradingDays: Int? = null,
    val winningTrades: Int? = null,
    val totalProfit: Double? = null,
    val volume: Double? = null,
    val winRate: Double? = null,
    val yearsActive: Int? = null
) {

    // Replaces the data-class hash with an explicit 31-based fold. The accumulator is seeded with
    // the first property's hash. For each later property, it is multiplied by 31 before that
    // property's hash is added, with null counting as 0. It reads every constructor property in
    // declaration order, the same set the generated equals compares, so equal instances always
    // hash equal. Int arithmetic wraps silently on overflow, which is harmless because only the
    // resulting 32 bits are used.
    override fun hashCode(): Int {
        // The fold seeds directly from the first property instead of a constant. An instance whose
        // accountId is 5 and whose other properties are all null hashes to 5 multiplied by 31 once
        // per remaining line, wrapped to 32 bits. An all-null instance hashes to exactly 0.
        var result = accountId?.hashCode() ?: 0
        // With accountId = 5 and accountIdHidden = true, this step yields 31 * 5 + 1231 = 1386,
        // because a JVM Boolean hashes true to 1231 and false to 1237. With accountIdHidden null,
        // it yields 155.
        result = 31 * result + (accountIdHidden?.hashCode() ?: 0)
        result = 31 * result + (advisorAvatarUrl?.hashCode() ?: 0)
        // An Int hashes to its own value, so ageInDays = 0 contributes the same 0 as ageInDays =
        // null. Equals still tells those two apart; they only collide in hash-based collections.
        result = 31 * result + (ageInDays?.hashCode() ?: 0)
        result = 31 * result + (aggression?.hashCode() ?: 0)
        result = 31 * result + (avatarSmallUrl?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (averageTradeTime?.hashCode() ?: 0)
        result = 31 * result + (averageWeeklyGain?.hashCode() ?: 0)
        // A boxed Double hash folds the high and low halves of its IEEE bit pattern, so 0.0 and
        // -0.0 contribute differently. This matches Double.equals, which the data class uses for
        // these nullable fields and which also treats them as unequal while treating NaN as equal
        // to NaN.
        result = 31 * result + (balance?.hashCode() ?: 0)
        // Nested model objects such as balanceInCurrency contribute whatever their own hashCode
        // returns. This hash is therefore only as stable across runs as those types' hashes are.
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
        // isArchived is bound to is_archived explicitly. Without the annotations, both libraries
        // would look for the key isArchived instead, as they do for isPublic further down.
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
        // List hashes follow the java.util.List contract, combining element hashes in order
        // starting from 1. An empty list contributes 1, while a null list contributes 0, and
        // reordering the servers changes the hash.
        result = 31 * result + (recommendedServers?.hashCode() ?: 0)
        result = 31 * result + (reviewCount?.hashCode() ?: 0)
        result = 31 * result + (risk?.hashCode() ?: 0)
        result = 31 * result + (server?.hashCode() ?: 0)
        result = 31 * result + (serverName?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (serviceTypeDisplay?.hashCode() ?: 0)
        result = 31 * result + (swapFree?.hashCode() ?: 0)
        // symbols permits null elements. The List hash counts each null element as 0, so a list
        // with null entries still hashes without throwing.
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
        // watchers is the last annotated property. From here on, the properties carry no @Json or
        // @SerialName, so their JSON keys are the camelCase property names themselves. Renaming
        // one changes the key it reads and writes in both libraries.
        result = 31 * result + (watchers?.hashCode() ?: 0)
        result = 31 * result + (active?.hashCode() ?: 0)
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (averageTradeDuration?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (badgeColor?.hashCode() ?: 0)
        result = 31 * result + (balanceCurrency?.hashCode() ?: 0)
        result = 31 * result + (balanceFormatted?.hashCode() ?: 0)
        result = 31 * result + (balanceInBaseCurrency?.hashCode() ?: 0)
        result = 31 * result + (balanceInCopy?.hashCode() ?: 0)
        result = 31 * result + (canCopy?.hashCode() ?: 0)
        result = 31 * result + (closed?.hashCode() ?: 0)
        // commission shares the CopyCommission type with copyCommission but is a separate property
        // bound to the key commission. A payload may fill either, both or neither, and each
        // contributes to the hash on its own.
        result = 31 * result + (commission?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (dailyGain?.hashCode() ?: 0)
        result = 31 * result + (drawdown?.hashCode() ?: 0)
        result = 31 * result + (floatingProfit?.hashCode() ?: 0)
        result = 31 * result + (fundsProtected?.hashCode() ?: 0)
        result = 31 * result + (followersCount?.hashCode() ?: 0)
        result = 31 * result + (copiersCount?.hashCode() ?: 0)
        result = 31 * result + (gainMonthly?.hashCode() ?: 0)
        result = 31 * result + (gainFormatted?.hashCode() ?: 0)
        result = 31 * result + (gainToday?.hashCode() ?: 0)
        result = 31 * result + (gainWeekly?.hashCode() ?: 0)
        result = 31 * result + (gainYearly?.hashCode() ?: 0)
        result = 31 * result + (investedAmount?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        result = 31 * result + (login?.hashCode() ?: 0)
        result = 31 * result + (maxLoss?.hashCode() ?: 0)
        result = 31 * result + (maxProfit?.hashCode() ?: 0)
        result = 31 * result + (minBalance?.hashCode() ?: 0)
        result = 31 * result + (minInvestment?.hashCode() ?: 0)
        result = 31 * result + (monthlyProfit?.hashCode() ?: 0)
        result = 31 * result + (netProfit?.hashCode() ?: 0)
        result = 31 * result + (newcomer?.hashCode() ?: 0)
        result = 31 * result + (openProfit?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (online?.hashCode() ?: 0)
        result = 31 * result + (paused?.hashCode() ?: 0)
        result = 31 * result + (profit?.hashCode() ?: 0)
        result = 31 * result + (profitFactor?.hashCode() ?: 0)
        result = 31 * result + (profitFormatted?.hashCode() ?: 0)
        result = 31 * result + (profitLoss?.hashCode() ?: 0)
        result = 31 * result + (recoveryFactor?.hashCode() ?: 0)
        result = 31 * result + (returnOnInvestment?.hashCode() ?: 0)
        result = 31 * result + (riskScore?.hashCode() ?: 0)
        result = 31 * result + (sharpeRatio?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        // Unlike symbols, tradedSymbols declares non-null elements, as do tags and tradingStyles.
        // A null entry inside one of those arrays makes kotlinx.serialization fail the whole
        // decode rather than store null.
        result = 31 * result + (tradedSymbols?.hashCode() ?: 0)
        result = 31 * result + (riskLevel?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subscribed?.hashCode() ?: 0)
        result = 31 * result + (tradingStyles?.hashCode() ?: 0)
        result = 31 * result + (successRate?.hashCode() ?: 0)
        result = 31 * result + (tradesCount?.hashCode() ?: 0)
        result = 31 * result + (tradingPeriod?.hashCode() ?: 0)
        result = 31 * result + (tradingDays?.hashCode() ?: 0)
        result = 31 * result + (winningTrades?.hashCode() ?: 0)
        result = 31 * result + (totalProfit?.hashCode() ?: 0)
        result = 31 * result + (volume?.hashCode() ?: 0)
        result = 31 * result + (winRate?.hashCode() ?: 0)
        // yearsActive is the last constructor parameter. A property added to the constructor is
        // compared by the generated equals automatically, but it stays out of this hash until a
        // matching line is appended here. The contract still holds, but instances that differ only
        // in that property then collide.
        result = 31 * result + (yearsActive?.hashCode() ?: 0)
        // The wrapped accumulator is returned unchanged, so negative results are normal, and
        // callers must not read meaning into the sign or magnitude.
        return result
    }
}
