/*
 * Lists copy rules, hiding those marked deleted.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCopyRulesListUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<CopyRuleListItem>>(dispatcher) {

    /**
     * Passes null to the repository, then keeps items whose isDeleted is false; for example, three
     * rules with one deleted yield two, and an empty list stays empty.
     */
    override suspend fun execute(parameters: Unit) =
        copyRulesRepository.getCopyRulesList(null).filter { !it.isDeleted }
}
