/*
 * Stores the user's investment input by passing the given InvestmentData to the investment
 * repository on the IO dispatcher, returning nothing.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetInvestmentInputUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val investmentRepository: InvestmentRepository,
) : UseCase<InvestmentData, Unit>(dispatcher) {

    /**
     * Stores the data exactly as received, with no checks or changes.
     */
    override suspend fun execute(parameters: InvestmentData) {
        investmentRepository.setInvestmentInput(parameters)
    }
}
