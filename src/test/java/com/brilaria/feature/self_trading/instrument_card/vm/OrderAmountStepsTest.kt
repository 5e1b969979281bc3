package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.Instrument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderAmountStepsTest {

    private val helper = InstrumentOperationsHelper()

    // One lot is 100 000 units and the minimum trade is 0.01 lots, so steps are unscaled.
    private val instrument = Instrument(name = "EURUSD", lotAmount = 1000.0, minTradeAmount = 1000.0, step = 1000.0)

    @Test
    fun amountStepsGrowByBandAndMapBackToTheSameStep() {
        // 0.01 lot steps up to 0.1, then 0.1 up to 1, then 0.5 up to 6 lots, then whole lots.
        val expected = mapOf(0 to 1_000.0, 9 to 10_000.0, 10 to 20_000.0, 19 to 150_000.0, 28 to 600_000.0, 29 to 700_000.0)
        expected.forEach { (progress, amount) ->
            assertEquals("progress $progress", amount, helper.resolveProgressToAmount(progress, instrument), 0.0)
        }
        assertEquals(0, helper.resolveAmountToProgress(1_000.0, instrument))
        assertEquals(19, helper.resolveAmountToProgress(150_000.0, instrument))
        // Typed amounts above the instrument maximum (6 lots) stop at the last half-lot step.
        assertEquals(28, helper.resolveAmountToProgress(900_000.0, instrument))
    }
}
