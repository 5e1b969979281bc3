/*
 * Trading-experience answers: three nullable yes/no flags plus two required trade-count bounds.
 */
package com.brilaria.core.domain.kyc.model

data class KycTradingExperience(
        val useTradingInstruments: Boolean?,
        val assessRisks: Boolean?,
        val hasExperience: Boolean?,
        val minTrades: Int,
        val maxTrades: Int
)
