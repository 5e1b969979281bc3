/*
 * Exposes the repository's forex statistics as an AboutUsStatistics value through the shared
 * UseCase contract. It takes no input (Unit), passes the IO-qualified dispatcher to the UseCase
 * base, and does no mapping of its own.
 */
package com.brilaria.core.domain.profile.about_us

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.profile.about_us.model.AboutUsStatistics
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAboutUsStatisticsUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, AboutUsStatistics>(dispatcher) {

    override suspend fun execute(parameters: Unit): AboutUsStatistics =
        statisticsRepository.getForexStatisticsData()
}
