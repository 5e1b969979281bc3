/*
 * Builds the domain Leader for a copy-trading leader from its network LeaderEntity. The main
 * mapping fills defaults for missing values, picks the description for the caller's locale, and
 * uses one currency code to choose balance, equity and commission. It also attaches an
 * expected-profit estimate computed from the optional investment. Helpers below do the commission
 * choice, the locale fallback and the profit calculation, which returns an empty result instead of
 * throwing.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.leaders.model.CommissionType
import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.model.RiskLevel
import com.brilaria.core.domain.leaders.model.other_account.ExpectedProfitCalculation
import com.brilaria.core.domain.leaders.model.other_account.calculateExpectedLeaderInvestment
import com.brilaria.core.network.model.CopyCommissionEntity
import com.brilaria.core.network.model.Descriptions
import com.brilaria.core.network.model.LeaderEntity
import com.brilaria.core.util.extension.toDisplayFormat

/**
 * The currency code is the key into balanceInCurrency and equityInCurrency, and the commission is
 * filled only for EUR, RUB or USD. A null investment always yields the empty profit estimate.
 */
internal fun LeaderEntity.toModel(
    currency: String = "",
    locale: String,
    investment: InvestmentData? = null,
    currencySymbol: String = ""
): Leader {
    // Missing account id, age and trade volume become 0, a missing rating 0f, the hidden flag
    // false and the average trade time empty, while other nullable fields pass through. A missing
    // chart or point list gives empty gainYPoints. A null profitFraction reaches getType as the
    // text "null".
    return Leader(
        id = this.id,
        accountId = this.accountId ?: 0,
        userAccountId = this.userAccountId,
        isUserAccountHidden = this.isAccountIdHidden ?: false,
        displayName = this.displayName,
        countryCode = this.country?.code,
        description = this.descriptions.toModel(locale),
        name = this.name,
        averageRating = this.averageRating ?: 0f,
        risk = RiskLevel.fromValue(this.risk),
        gainLast30days = this.gain30Days,
        avatarUrl = this.avatarUrl,
        followers = this.followers,
        chartPoints = Leader.ChartPoints(
            yMax = this.gainChart?.yMax,
            gainYPoints = this.gainChart?.points?.map { it.value } ?: emptyList()
        ),
        following = this.inWatchList,
        ageInDays = this.ageInDays ?: 0,
        averageTradeTime = this.averageTradeTime ?: "",
        volatility30Days = this.volatility30Days,
        tradeVolume30d = this.tradeVolume30d ?: 0.0f,
        minTradeVolume30d = this.minTradeVolume30d,
        maxTradeVolume30d = this.maxTradeVolume30d,
        balanceInCurrency = this.balanceInCurrency?.get(currency),
        equityInCurrency = this.equityInCurrency?.get(currency),
        leverage = this.leverage,
        profitableTrades30d = this.profitableTrades30d,
        gain = this.gain,
        commissionType = CommissionType.getType(
            this.copyFee?.mode,
            this.copyFee?.profitFraction.toString()
        ),
        copyCommission = getCommissionInCurrency(
            this.commissionPerLotUSD,
            currency
        ),
        copyFee = this.copyFee?.toModel(),
        tradingMethod = this.tradingMethod,
        expectedProfitCalculation = calculateExpectedLeaderProfit(
            investment,
            currencySymbol
        ),
        symbols = this.symbols,
    )
}

/**
 * Computes the projected profit for the given investment amount and period from the leader's
 * projected follower profitability, its profitability period and its account age.
 */
fun LeaderEntity.calculateExpectedLeaderProfit(
    investment: InvestmentData?,
    currencySymbol: String
): ExpectedProfitCalculation {
    // A null profitability, period, age or investment, or a month count that
    // toInvestmentPeriodEnum cannot map, makes a !! throw. Those errors, and any exception from
    // the calculation, lead to the fallback with both values null and empty text.
    return try {
        calculateExpectedLeaderInvestment(
            profitability = this.projectedFollowerProfitability!!,
            profitabilityPeriod = this.projectedProfitabilityPeriod!!,
            accountAge = this.ageInDays!!,
            investment = investment!!.investmentAmount,
            period = InvestmentPeriod.toInvestmentPeriodEnum(investment.investmentMonthCount)!!,
            currencySymbol = currencySymbol,
        )
    } catch (_: Exception) {
        ExpectedProfitCalculation(null, null, "")
    }
}

/**
 * Chooses the commission-per-lot value that matches EUR, RUB or USD and formats it with
 * toDisplayFormat(0). The match is case-sensitive, so "usd" or any other code gives an empty
 * string.
 */
private fun getCommissionInCurrency(
    commissionPerLot: CopyCommissionEntity?,
    currency: String
) = when (currency) {
    "EUR" -> commissionPerLot?.eur.toDisplayFormat(0)
    "RUB" -> commissionPerLot?.rub.toDisplayFormat(0)
    "USD" -> commissionPerLot?.usd.toDisplayFormat(0)
    else -> ""
}

/**
 * Returns the description in the requested locale. It falls back to English when that locale has
 * no entry or its text is null or blank, and to an empty string only when English is null.
 */
internal fun Descriptions.toModel(locale: String): String {
    // The keys are the exact codes callers must pass, for example zhs or zht rather than zh, so a
    // code such as en-US finds no entry.
    val localeToDescriptionMap = hashMapOf(
        "en" to this.en,
        "ru" to this.ru,
        "fr" to this.fr,
        "th" to this.th,
        "vi" to this.vi,
        "de" to this.de,
        "zhs" to this.zhs,
        "ms" to this.ms,
        "es" to this.es,
        "zht" to this.zht
    )
    // For locale fr with blank French text the English text is returned. That English text is used
    // as it is, even when it is blank.
    return localeToDescriptionMap[locale]?.takeIf { it.isNotBlank() } ?: localeToDescriptionMap["en"] ?: ""
}
