/*
 * Converts KYC questionnaire data between its network and domain forms. Reading goes through the
 * top-level KycData mapping, which hands each nested section to its own toModel and copies
 * beneficial owner and status directly. Saving goes the other way by treating SaveKycData as the
 * network put body.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import com.brilaria.core.domain.verification.model.kyc.SaveKycData
import com.brilaria.core.network.model.verification.KycData
import com.brilaria.core.network.model.verification.KycDataPutRequestBody

/**
 * The section extensions are declared on non-null receivers, so every section is converted here,
 * and each copies its fields one to one.
 */
internal fun KycData.toModel() = KycDataModel(
    profession = profession.toModel(),
    financialInformation = financialInformation.toModel(),
    tradingExperience = tradingExperience.toModel(),
    beneficialOwner = beneficialOwner,
    sign = sign.toModel(),
    status = status
)

fun KycData.Profession.toModel() = KycDataModel.Profession(
    professionalStatus = this.professionalStatus,
    occupation = this.occupation,
    industry = this.industry,
    companyName = this.companyName,
    companyAddress = this.companyAddress,
    postalCode = this.postalCode,
    city = this.city,
    country = this.country
)

fun KycData.FinancialInfo.toModel() = KycDataModel.FinancialInfo(
    grossIncome = this.grossIncome,
    netWorth = this.netWorth,
    plannedInvestment = this.plannedInvestment,
    originOfFunds = this.originOfFunds,
    originOfFundsText = this.originOfFundsText,
    investmentGoal = this.investmentGoal
)

fun KycData.TradingExperience.toModel() = KycDataModel.TradingExperience(
    useTradingInstruments = this.useTradingInstruments,
    assessRisks = this.assessRisks,
    hasExperience = this.hasExperience,
    minTrades = this.minTrades,
    maxTrades = this.maxTrades
)

fun KycData.Sign.toModel() = KycDataModel.Sign(
    confirm = this.confirm,
    fullName = this.fullName
)

/**
 * This is a cast, not a conversion: it works only when the SaveKycData instance is also a
 * KycDataPutRequestBody, and throws ClassCastException otherwise.
 */
fun SaveKycData.toRequest() = this as KycDataPutRequestBody
