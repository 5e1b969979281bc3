/*
 * Holds one InvestmentData in memory in a MutableStateFlow that starts as null. Set replaces the
 * value, clear resets it to null, and the plain getter returns it unchanged.
 */
package com.brilaria.data.investment.repository

import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import kotlinx.coroutines.flow.MutableStateFlow

class InvestmentRepositoryImpl : InvestmentRepository {
    companion object {
        const val DEFAULT_INVESTMENT = 300
        const val DEFAULT_INVESTMENT_MONTHS = 6
    }

    private val _investmentInput = MutableStateFlow<InvestmentData?>(null)

    override suspend fun setInvestmentInput(investment: InvestmentData) {
        _investmentInput.value = investment
    }

    override suspend fun getInvestmentInput(): InvestmentData? {
        return _investmentInput.value
    }

    override suspend fun clearInvestmentInput() {
        _investmentInput.value = null
    }

    override suspend fun getInvestmentInputOrDefault(): InvestmentData {
        // When nothing is set, a new InvestmentData is built from DEFAULT_INVESTMENT and
        // DEFAULT_INVESTMENT_MONTHS on each call and is not stored.
        return _investmentInput.value ?: InvestmentData(DEFAULT_INVESTMENT, DEFAULT_INVESTMENT_MONTHS)
    }
}
