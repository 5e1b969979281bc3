/*
 * Fetches the instruments an account has traded since the start of a chosen period. execute turns
 * the Period into a start date counted back from today, then queries the leaders repository with
 * the account id and that date under start_date.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.chart.model.Period
import com.brilaria.core.domain.leaders.model.TradedInstrument
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.util.extension.formatToIso
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLeaderTradedInstrumentsUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<GetLeaderTradedInstrumentsUseCase.Params, List<TradedInstrument>>(dispatcher) {

    data class Params(
        val accountId: Int,
        val period: Period
    )

    override suspend fun execute(parameters: Params): List<TradedInstrument> {
        /**
         * Only the from date is sent, and the second value of the pair is dropped.
         */
        val (from, _) = getPeriodDates(parameters.period)
        return leadersRepository.getTradedInstruments(
            accountId = parameters.accountId,
            parameters = mapOf(
                "start_date" to from,
            )
        )
    }

    /**
     * Both dates are formatted with formatToIso, and the end date is always today.
     */
    private fun getPeriodDates(period: Period): Pair<String, String> {
        // LocalDate.now() uses the system default clock and zone, so the window follows the
        // device's date.
        val today = LocalDate.now()
        // This when is used as an expression with no else branch, so every Period value needs a
        // case here. Month arithmetic clamps to the last valid day, so the 31st minus one month
        // can land on the 30th.
        val fromDate = when (period) {
            Period.WEEK -> today.minusWeeks(1)
            Period.ONE_MONTH -> today.minusMonths(1)
            Period.QUARTER -> today.minusMonths(3)
            Period.HALF_YEAR -> today.minusMonths(6)
            Period.YEAR -> today.minusYears(1)
        }
        return fromDate.formatToIso() to today.formatToIso()
    }
}
