/*
 * Deletes one copy rule by its Int id through the repository.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DeleteCopyRuleLeaderUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(dispatcher) {

    /**
     * The parameter is named copyRuleId here, but it is the UseCase input type Int; the id passes
     * through untouched.
     */
    override suspend fun execute(copyRuleId: Int) {
        copyRulesRepository.deleteCopyRule(copyRuleId)
    }
}
