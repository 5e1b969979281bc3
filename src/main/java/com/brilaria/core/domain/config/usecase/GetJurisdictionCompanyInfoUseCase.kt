/*
 * Exposes jurisdiction company info from ConfigRepository as a use case taking Unit.
 */
package com.brilaria.core.domain.config.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel
import com.brilaria.core.domain.config.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetJurisdictionCompanyInfoUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<JurisdictionCompanyInfoModel>>(dispatcher) {

    /**
     * Returns the repository list unchanged.
     */
    override suspend fun execute(parameters: Unit) = configRepository.getJurisdictionInfo()
}
