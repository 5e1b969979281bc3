/*
 * Checks the take-profit and stop-loss rules of OrdersValidator for buys (side 0) and sells (side
 * 1) around an origin of 1.2000. The tick's spread is 0.0002. The Settings fake answers
 * getSlTpInPrice: price mode gives messages that name the violated bound, and distance mode gives
 * generic messages. The last flag separates active orders, which are checked against the spread,
 * from pending ones, which are not.
 */
package com.brilaria.core.domain

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.brilaria.core.domain.orders.OrdersValidator
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.Tick
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersValidatorTest {

    private val context = RuntimeEnvironment.getApplication()
    private val tick = Tick("EURUSD", bid = 1.2000, ask = 1.2002, rate = 1.0, created = 0L)
    private val origin = BigDecimal("1.2000")

    /**
     * Null levels stay null, and strings become BigDecimal values that keep their written scale.
     */
    private fun validate(side: Int, tp: String?, sl: String?, inPrice: Boolean = true, forActive: Boolean = true) =
        OrdersValidator.validate(
            context, fake<Settings>("getSlTpInPrice" to inPrice), tick, side, origin,
            tp?.let(::BigDecimal), sl?.let(::BigDecimal), 4, false, forActive
        )

    @Test
    fun levelsOnTheRightSideOfTheOriginPass() {
        // A buy needs its take-profit above the origin and its stop-loss below it; a sell needs
        // the mirror image.
        val buy = validate(side = 0, tp = "1.2100", sl = "1.1900")
        val sell = validate(side = 1, tp = "1.1900", sl = "1.2100")
        assertFalse(buy.hasSLError() || buy.hasTPError())
        assertFalse(sell.hasSLError() || sell.hasTPError())
    }

    @Test
    fun aBuyStopLossInsideTheSpreadAndATakeProfitBelowTheOriginFail() {
        // 1.1999 is below the origin but above 1.1998 (origin minus the 0.0002 spread), so it lies
        // inside the spread. The take-profit 1.1990 is on the losing side for a buy.
        val result = validate(side = 0, tp = "1.1990", sl = "1.1999")
        assertTrue(result.hasSLError())
        assertTrue(result.hasTPError())
        // In price mode the message names the bound: origin minus the spread.
        assertEquals(context.getString(com.brilaria.designsystem.R.string.error_sl_spread_lower, "1.1998"), result.slError)
    }

    @Test
    fun distanceModeUsesTheGenericMessageAndPendingOrdersIgnoreTheSpread() {
        // For a sell these levels are on the wrong sides, so both fail; distance mode reports the
        // generic messages.
        val distance = validate(side = 1, tp = "1.2100", sl = "1.1900", inPrice = false)
        assertEquals(context.getString(com.brilaria.designsystem.R.string.error_sl_distance_invalid), distance.slError)
        assertEquals(context.getString(com.brilaria.designsystem.R.string.error_tp_distance_invalid), distance.tpError)
        // The stop-loss 1.1999 that fails for an active buy passes when the order is pending.
        assertFalse(validate(side = 0, tp = null, sl = "1.1999", forActive = false).hasSLError())
    }

    @Test
    fun unsetLevelsAreNotValidatedWhateverTheirScale() {
        // A zero counts as unset whatever its scale, so neither level produces an error.
        val result = validate(side = 0, tp = "0.00", sl = "0.0000")
        assertNull(result.slError)
        assertNull(result.tpError)
    }
}
