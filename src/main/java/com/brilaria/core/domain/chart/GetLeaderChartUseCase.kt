/*
 * Loads a leader account's chart data from LeadersRepository for a window ending today and maps it
 * to a ChartModel. execute turns the requested Period into ISO start and end dates and passes them
 * to the repository with the account, chart type and the fixed precision value. ChartMapper then
 * converts the result.
 */
package com.brilaria.core.domain.chart

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.chart.mapper.ChartMapper
import com.brilaria.core.domain.chart.model.ChartModel
import com.brilaria.core.domain.chart.model.ChartParams
import com.brilaria.core.domain.chart.model.Period
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.util.extension.formatToIso
import kotlinx.coroutines.CoroutineDispatcher
import java.time.LocalDate
import javax.inject.Inject

class GetLeaderChartUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<ChartParams, ChartModel>(dispatcher) {

    override suspend fun execute(parameters: ChartParams): ChartModel {
        val (from, to) = getPeriodDates(parameters.period)

        val chartData = leadersRepository.loadLeaderChartData(
            accountId = parameters.accountId,
            chartType = parameters.type.id,
            precision = PRECISION_PARAM,
            startDate = from,
            endDate = to
        )

        return with(ChartMapper) {
            chartData.toModel(parameters = parameters)
        }
    }

    private fun getPeriodDates(period: Period): Pair<String, String> {
        // Today's date is taken in the system default zone, and that day ends the window.
        val to = LocalDate.now()
        // The when covers every Period value, so adding a new value will not compile until a case
        // is added here.
        val from = when (period) {
            Period.WEEK -> to.minusWeeks(1)
            // minusMonths clamps to the end of a shorter month, so the 31st minus one month can
            // become the 30th.
            Period.ONE_MONTH -> to.minusMonths(1)
            Period.QUARTER -> to.minusMonths(3)
            Period.HALF_YEAR -> to.minusMonths(6)
            Period.YEAR -> to.minusYears(1)
        }

        return from.formatToIso() to to.formatToIso()
    }

    companion object {
        /**
         * The same precision is sent for every period, whether the window is a week or a year.
         */
        private const val PRECISION_PARAM = "d"
    }
}
