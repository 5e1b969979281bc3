package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderV1(
    @SerialName("account_id")
    val accountId: Int? = null,
    @SerialName("account_id_hidden")
    val accountIdHidden: Boolean? = null,
    @SerialName("advisor_avatar_url")
    val advisorAvatarUrl: String? = null,
    @SerialName("age_in_days")
    val ageInDays: Int? = null,
    @SerialName("aggression")
    val aggression: String? = null,
    @SerialName("avatar_small_url")
    val avatarSmallUrl: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
    @SerialName("average_trade_time")
    val averageTradeTime: String? = null,
    @SerialName("average_weekly_gain")
    val averageWeeklyGain: Double? = null,
    @SerialName("balance")
    val balance: Double? = null,
    @SerialName("balance_in_currency")
    val balanceInCurrency: BalanceInCurrency? = null,
    @SerialName("can_review")
    val canReview: Boolean? = null,
    @SerialName("closed_trades_public")
    val closedTradesPublic: Boolean? = null,
    @SerialName("copy_commission")
    val copyCommission: CopyCommission? = null,
    @SerialName("copy_fee")
    val copyFee: CopyFee? = null,
    @SerialName("country")
    val country: CopyRuleCountry? = null,
    @SerialName("currency")
    val currency: String? = null,
    @SerialName("daily_loss_expectation")
    val dailyLossExpectation: Double? = null,
    @SerialName("descriptions")
    val descriptions: CopyRuleDescriptions? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("equity")
    val equity: Double? = null,
    @SerialName("equity_in_currency")
    val equityInCurrency: EquityInCurrency? = null,
    @SerialName("equity_stop_loss_level")
    val equityStopLossLevel: Double? = null,
    @SerialName("first_copied_trade_at")
    val firstCopiedTradeAt: String? = null,
    @SerialName("follower_control")
    val followerControl: Boolean? = null,
    @SerialName("follower_funds")
    val followerFunds: Double? = null,
    @SerialName("followers")
    val followers: Int? = null,
    @SerialName("followers_change_7d")
    val followersChange7d: Int? = null,
    @SerialName("followers_profit")
    val followersProfit: Double? = null,
    @SerialName("full_name")
    val fullName: String? = null,
    @SerialName("gain")
    val gain: Double? = null,
    @SerialName("gain_1y")
    val gain1y: Double? = null,
    @SerialName("gain_30_days")
    val gain30Days: Double? = null,
    @SerialName("gain_chart")
    val gainChart: CopyRuleGainChart? = null,
    @SerialName("id")
    val id: Int? = null,
    @SerialName("investment_usd")
    val investmentUsd: Double? = null,
    @SerialName("is_archived")
    val isArchived: Boolean? = null,
    @SerialName("latest_daily_gain")
    val latestDailyGain: Double? = null,
    @SerialName("latest_stop_out_at")
    val latestStopOutAt: String? = null,
    @SerialName("leverage")
    val leverage: Double? = null,
    @SerialName("manual_trade_ratio")
    val manualTradeRatio: Double? = null,
    @SerialName("max_drawdown")
    val maxDrawdown: Double? = null,
    @SerialName("max_drawdown_1y")
    val maxDrawdown1y: Double? = null,
    @SerialName("max_equity_usd")
    val maxEquityUsd: Double? = null,
    @SerialName("max_trade_volume_30d")
    val maxTradeVolume30d: Double? = null,
    @SerialName("min_deposit")
    val minDeposit: Double? = null,
    @SerialName("min_trade_volume_30d")
    val minTradeVolume30d: Double? = null,
    @SerialName("mp_followers")
    val mpFollowers: Boolean? = null,
    @SerialName("mul")
    val mul: Double? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("new_copy_rules_accepted")
    val newCopyRulesAccepted: Boolean? = null,
    @SerialName("open_trades_public")
    val openTradesPublic: Boolean? = null,
    @SerialName("partner_reward")
    val partnerReward: CopyRulePartnerReward? = null,
    @SerialName("perf_score")
    val perfScore: Double? = null,
    @SerialName("perf_score2")
    val perfScore2: Double? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    @SerialName("profitability_current")
    val profitabilityCurrent: Double? = null,
    @SerialName("profitability_fixed")
    val profitabilityFixed: Double? = null,
    @SerialName("profitable_trades")
    val profitableTrades: Double? = null,
    @SerialName("profitable_trades_30_days")
    val profitableTrades30Days: Double? = null,
    @SerialName("projected_follower_profitability")
    val projectedFollowerProfitability: Double? = null,
    @SerialName("projected_profitability_period")
    val projectedProfitabilityPeriod: Int? = null,
    @SerialName("recommended_scale")
    val recommendedScale: Double? = null,
    @SerialName("recommended_servers")
    val recommendedServers: List<CopyRuleRecommendedServer>? = null,
    @SerialName("review_count")
    val reviewCount: Int? = null,
    @SerialName("risk")
    val risk: Int? = null,
    @SerialName("server")
    val server: CopyRuleServer? = null,
    @SerialName("server_name")
    val serverName: String? = null,
    @SerialName("service_type")
    val serviceType: String? = null,
    @SerialName("service_type_display")
    val serviceTypeDisplay: String? = null,
    @SerialName("swap_free")
    val swapFree: Boolean? = null,
    @SerialName("symbols")
    val symbols: List<String>? = null,
    @SerialName("tags")
    val tags: List<String>? = null,
    @SerialName("trade_volume_30d")
    val tradeVolume30d: Double? = null,
    @SerialName("trading_days_30d")
    val tradingDays30d: Int? = null,
    @SerialName("trading_method")
    val tradingMethod: String? = null,
    @SerialName("user_account_id")
    val userAccountId: Int? = null,
    @SerialName("visitors")
    val visitors: Int? = null,
    @SerialName("volatility")
    val volatility: Double? = null,
    @SerialName("volatility_1y")
    val volatility1y: Double? = null,
    @SerialName("volatility_30d")
    val volatility30d: Double? = null,
    @SerialName("watchers")
    val watchers: Int? = null
)
