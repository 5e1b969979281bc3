/*
 * Reads the copy-rules summary from the repository as a no-argument use case.
 */
package com.brilaria.core.domain.copy_rules

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.copy_rules.model.CopyRulesGeneralInfo
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCopyRulesGeneralInfoUseCase @Inject constructor(
    private val copyRulesRepository: CopyRulesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, CopyRulesGeneralInfo>(dispatcher) {

    /**
     * Returns the repository's CopyRulesGeneralInfo unchanged.
     */
    override suspend fun execute(parameters: Unit) =
        copyRulesRepository.getCopyRulesGeneralInfo()
}
