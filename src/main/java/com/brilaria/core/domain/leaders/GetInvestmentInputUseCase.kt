/*
 * Reads the investment input from the investment repository. It takes no real parameters and
 * returns the repository's nullable result unchanged.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetInvestmentInputUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val investmentRepository: InvestmentRepository
): UseCase<Unit, InvestmentData?>(dispatcher) {

    /**
     * Unit is the parameter type because the lookup needs no input, so callers pass Unit.
     */
    override suspend fun execute(parameters: Unit): InvestmentData? {
        return investmentRepository.getInvestmentInput()
    }
}
