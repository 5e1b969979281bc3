/*
 * Forwards a CopyRule to the repository for creation as a use case.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CreateCopyRuleUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<CopyRule, Unit>(dispatcher) {
    /**
     * The block body makes the result Unit, so whatever createCopyRule returns is dropped;
     * repository failures are not caught here and leave execute.
     */
    override suspend fun execute(parameters: CopyRule) {
        copyRulesRepository.createCopyRule(parameters)
    }
}
