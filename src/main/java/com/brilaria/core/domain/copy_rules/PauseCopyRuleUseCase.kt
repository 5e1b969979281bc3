/*
 * Pauses one copy rule by passing its id straight to the repository. The call runs through the
 * UseCase base on the injected IO dispatcher and returns nothing.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class PauseCopyRuleUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(dispatcher) {

    override suspend fun execute(parameters: Int) {
        return copyRulesRepository.pauseCopyRule(copyRuleId = parameters)
    }
}
