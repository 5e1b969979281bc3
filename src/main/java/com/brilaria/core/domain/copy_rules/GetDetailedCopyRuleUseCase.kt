/*
 * Loads one copy rule by id from the repository and reshapes it into a display model with three
 * parts: general account figures, copy settings and leader details. The work runs through the
 * UseCase base with the injected IO dispatcher. Many nullable source fields are replaced with
 * defaults such as 0, 0.0, false or an empty string, so screens get plain values.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleGeneralDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleLeaderDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleSettingsDisplay
import com.brilaria.core.domain.copy_rules.model.ServerName
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import com.brilaria.core.domain.filters.model.AccountType
import com.brilaria.core.util.formatCurrencyNumber

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetDetailedCopyRuleUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, DetailedCopyRuleDisplay>(dispatcher) {

    override suspend fun execute(parameters: Int): DetailedCopyRuleDisplay {
        val detailedCopyRule = copyRulesRepository.getDetailedCopyRule(copyRuleId = parameters)

        val leader = detailedCopyRule.leader
        val settings = detailedCopyRule.settings
        // When a follower server name is present, ServerName.mapToServerName turns it into a
        // ServerName; when it is absent, clientType and accountType below stay null.
        val serverName: ServerName? = detailedCopyRule.followerServerName?.let {
            ServerName.mapToServerName(serverName = it)
        }

        // Equity is turned into a currency string by formatCurrencyNumber using the rule's
        // currency, while balance and profit are passed on as raw numbers.
        val general = DetailedCopyRuleGeneralDisplay(
            id = detailedCopyRule.id?:0,
            equity = formatCurrencyNumber(detailedCopyRule.equity, detailedCopyRule.currency),
            balance = detailedCopyRule.balance,
            profit = detailedCopyRule.profit?:0.0,
            currency = detailedCopyRule.currency,
            openTrades = detailedCopyRule.openTrades?:0,
            isPaused = detailedCopyRule.isPaused?:false,
            followerAccountId = detailedCopyRule.followerAccountId?.toString().orEmpty(),
            followerTrId = detailedCopyRule.followerTrId?.toString().orEmpty(),
            clientType = serverName?.clientType,
            accountType = serverName?.accountType
        )
        // Missing settings become 0.0 or false, so a missing scale or volume limit looks the same
        // here as a real zero.
        val settingsDisplay = DetailedCopyRuleSettingsDisplay(
            name = settings.name.orEmpty(),
            investmentAmount = settings.investmentAmount?:0.0,
            allowedSymbols = settings.allowedSymbols.orEmpty(),
            autoRescale = settings.autoRescale?:false,
            minTradeVolume = settings.minTradeVolume?:0.0,
            maxTradeVolume = settings.maxTradeVolume?:0.0,
            maxAllowedOpenVolume = settings.maxAllowedOpenVolume?:0.0,
            stopLossSpread = settings.stopLossSpread?:0.0,
            scale = settings.scale?:0.0
        )
        // Leader and settings are read without null checks, so getDetailedCopyRule must always
        // return both for this to work.
        val leaderDisplay = DetailedCopyRuleLeaderDisplay(
            id = leader.id?:0,
            leaderTrId = leader.leaderTrId?:0,
            avatar = leader.avatar,
            name = leader.name.orEmpty(),
            accountNumber = leader.accountNumber?.toString().orEmpty()
        )

        return DetailedCopyRuleDisplay(
            general = general,
            settings = settingsDisplay,
            leader = leaderDisplay
        )
    }
}
