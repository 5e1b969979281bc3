/*
 * Sends an edited copy rule to the repository and uses the rule's own id as the target to update.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateCopyRuleUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<CopyRule, Unit>(dispatcher) {

    override suspend fun execute(parameters: CopyRule) {
        // requireNotNull throws IllegalArgumentException when the rule has no id, before the
        // repository is called.
        return copyRulesRepository.updateCopyRule(
            copyRuleId = requireNotNull(parameters.id),
            copyRule = parameters
        )
    }
}
