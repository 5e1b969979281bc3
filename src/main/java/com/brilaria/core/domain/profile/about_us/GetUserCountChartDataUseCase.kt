/*
 * Returns user-count chart data from StatisticsRepository unchanged, as a UseCase with Unit input.
 * The IO-qualified dispatcher is injected and handed to the UseCase base, and this class adds no
 * transformation of its own.
 */
package com.brilaria.core.domain.profile.about_us

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.profile.about_us.model.AboutUsChartData
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserCountChartDataUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, AboutUsChartData>(dispatcher) {

    override suspend fun execute(parameters: Unit): AboutUsChartData =
        statisticsRepository.getUserCountChartData()
}
