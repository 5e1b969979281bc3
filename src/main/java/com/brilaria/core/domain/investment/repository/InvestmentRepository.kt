/*
 * Stores one investment input through suspending calls; the plain read may return null, while the
 * default-backed read always returns a value.
 */
package com.brilaria.core.domain.investment.repository

import com.brilaria.core.domain.investment.model.InvestmentData

interface InvestmentRepository {
    suspend fun setInvestmentInput(investment: InvestmentData)
    suspend fun getInvestmentInput(): InvestmentData?
    suspend fun clearInvestmentInput()
    suspend fun getInvestmentInputOrDefault(): InvestmentData
}
