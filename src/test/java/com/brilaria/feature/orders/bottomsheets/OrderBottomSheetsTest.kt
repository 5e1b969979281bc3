/*
 * Checks three order bottom-sheet view models directly: the take-profit/stop-loss level check, the
 * trade-if price stepper and the partial-close amount. Dependencies are proxy stubs whose Boolean
 * members all answer one flag, and that flag is how the settings switch the safe check on or off.
 * The edit and close use cases run on the unconfined dispatcher over services that answer only
 * defaults. Each test calls `initData` before using the checks or steppers.
 */
package com.brilaria.feature.orders.bottomsheets

import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TpSlItem
import com.brilaria.core.domain.orders.model.TriggerType
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.orders.usecase.ConditionallyCloseOrderUseCase
import com.brilaria.core.domain.orders.usecase.EditOrderUseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.CalcWrapper
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Interface instance whose Boolean members answer [flag] and every other member null or zero. */
private inline fun <reified T> stub(flag: Boolean = false): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            // One flag serves every Boolean member, so the settings can't turn one option on and
            // another off.
            java.lang.Boolean.TYPE -> flag
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            else -> null
        }
    } as T

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderBottomSheetsTest {

    /**
     * Shared by the TP/SL and partial-close view models; its accounts stub answers only defaults.
     */
    private val tradeFormatter = TradeFormatter(stub<AccountsRepository>())

    private fun tpSlViewModel(safeTpSl: Boolean) =
        TpSlBottomSheetViewModel(stub<Settings>(flag = safeTpSl), EditOrderUseCase(Dispatchers.Unconfined, stub<OrdersService>()), tradeFormatter)

    /**
     * The order is opened at 1.1000 with trigger 1.0900 and step 0.0001. Tp and sl default to
     * zero, so only the level under test is set.
     */
    private fun item(bid: Double, ask: Double, tp: String = "0", sl: String = "0") = TpSlItem(
        openPrice = BigDecimal("1.1000"), triggerPrice = BigDecimal("1.0900"), currentPrice = BigDecimal("1.1000"),
        tp = BigDecimal(tp), sl = BigDecimal(sl), amount = BigDecimal("1000"),
        tick = Tick("EURUSD", bid, ask, 1.0, 0L), step = BigDecimal("0.0001"),
    )

    @Test
    fun safeTpSlCheckComparesLevelWithLivePriceForOpenOrdersAndTriggerForPending() {
        // Settings answer true, so levels are shown as prices and the safe check is on.
        val vm = tpSlViewModel(safeTpSl = true)
        // Buy TP above the bid passes, a buy SL above it fails.
        vm.initData(item(1.1000, 1.1002, tp = "1.1050"), OrderDirection.BUY, "1", OrderType.OPEN_ORDER, TriggerType.TP)
        // Buy TP 1.1050 against bid 1.1000 is above it, so the check passes.
        assertTrue(vm.checkIfTpGreaterThanCurrentPrice())
        vm.initData(item(1.1000, 1.1002, sl = "1.1050"), OrderDirection.BUY, "1", OrderType.OPEN_ORDER, TriggerType.SL)
        assertFalse(vm.checkIfTpGreaterThanCurrentPrice())
        // Sell TP must lie below the ask; pending orders compare with their trigger price 1.0900.
        vm.initData(item(1.1000, 1.1002, tp = "1.1001"), OrderDirection.SELL, "1", OrderType.OPEN_ORDER, TriggerType.TP)
        // Sell TP 1.1001 lies one step under ask 1.1002.
        assertTrue(vm.checkIfTpGreaterThanCurrentPrice())
        vm.initData(item(1.1000, 1.1002, tp = "1.0950"), OrderDirection.BUY, "1", OrderType.PENDING_ORDER, TriggerType.TP)
        // 1.0950 is below the bid 1.1000 but above the trigger 1.0900, so a pass shows the trigger
        // is what is compared.
        assertTrue(vm.checkIfTpGreaterThanCurrentPrice())
        // With the check off, any level passes.
        val off = tpSlViewModel(safeTpSl = false)
        off.initData(item(1.1000, 1.1002, sl = "1.1050"), OrderDirection.BUY, "1", OrderType.OPEN_ORDER, TriggerType.SL)
        // The same buy SL that failed above passes once the Boolean settings answer false.
        assertTrue(off.checkIfTpGreaterThanCurrentPrice())
    }

    @Test
    fun tradeIfPriceStepsClampAtZeroAndSelectNeedsAnotherPrice() {
        val vm = TradeIfBottomSheetViewModel(EditOrderUseCase(Dispatchers.Unconfined, stub<OrdersService>()))
        // The move from 1.50 to 2.00 below matches a step of 0.5.
        vm.initData("1", BigDecimal("0.5"), BigDecimal("1.50"), BigDecimal("1.5"), BigDecimal.ZERO, BigDecimal.ZERO)
        // 1.50 and 1.5 are the same price, so there is nothing to select.
        assertFalse(vm.uiState.value.isSelectButtonEnabled)
        vm.onStepChange(isPlusOperation = true)
        // `BigDecimal.equals` also checks scale, so the result keeps the two decimals of 1.50.
        assertEquals(BigDecimal("2.00"), vm.uiState.value.price)
        assertTrue(vm.uiState.value.isSelectButtonEnabled)
        // A comma is accepted as the decimal point.
        vm.onValueChange("0,3")
        vm.onStepChange(isPlusOperation = false)
        // 0.3 − 0.5 = −0.2 is raised to zero. The equals check means the result also has scale 0.
        assertEquals(BigDecimal.ZERO, vm.uiState.value.price)
    }

    @Test
    fun partialCloseAmountStaysWithinLimitsAndSteps() {
        val settings = stub<Settings>()
        val vm = PartialCloseBottomSheetViewModel(
            settings,
            ConditionallyCloseOrderUseCase(
                Dispatchers.Unconfined, stub<OrdersService>(), stub<SessionRepository>(), stub<AccountsRepository>(),
                tradeFormatter, CalcWrapper(settings), stub<InstrumentsRepository>(), stub<Notificator>(),
            ),
            RuntimeEnvironment.getApplication(),
        )
        vm.initData("1", amount = BigDecimal("1.05"), minAmount = BigDecimal("0.10"), step = BigDecimal("0.10"), orderSymbol = "EURUSD")
        // The amount starts at the minimum 0.10, not at the full 1.05.
        assertEquals(BigDecimal("0.10"), vm.uiState.value.amount)
        // Above the order amount, below the minimum and off-step amounts are refused.
        for (input in listOf("1.2", "0.05", "0.37")) {
            // 1.2 exceeds 1.05, 0.05 is under 0.10, and 0.37 is not a multiple of 0.10. Each input
            // is passed as the assertion message so a failure names its case.
            vm.onValueChange(input)
            assertFalse(input, vm.uiState.value.isButtonEnabled)
            assertTrue(input, vm.uiState.value.error.isNotEmpty())
        }
        // From the invalid 0.37, minus snaps down to the step below; plus is capped at the amount.
        vm.onStepChange(isPlusOperation = false)
        // `compareTo` is used because 0.3 and the result may differ in scale. 0.37 snaps down to
        // 0.3, not to 0.37 − 0.10 = 0.27.
        assertEquals(0, BigDecimal("0.3").compareTo(vm.uiState.value.amount))
        assertTrue(vm.uiState.value.isButtonEnabled)
        vm.onValueChange("1,0")
        // "1,0" is read as 1.0, a multiple of the step that lies within the amount.
        assertTrue(vm.uiState.value.isButtonEnabled)
        vm.onStepChange(isPlusOperation = true)
        // 1.0 + 0.10 = 1.10 would exceed the order amount, so the amount stops at 1.05 even though
        // that is off-step.
        assertEquals(BigDecimal("1.05"), vm.uiState.value.amount)
    }
}
