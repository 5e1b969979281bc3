/*
 * Tests the copy-trading calculator sheet: how typed investment amounts are cut and validated, and
 * how a period option and the stored investment input fill the state. The investment repository is
 * a Fake whose getInvestmentInput returns an amount of 500 and a period value that the sheet shows
 * as three months. It is read through the use case on Dispatchers.Unconfined.
 */
package com.brilaria.feature.copy_trading.leaders.calculator

import android.os.Looper
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.feature.copy_trading.fake
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalculatorSheetViewModelTest {

    private val investment = fake<InvestmentRepository>("getInvestmentInput" to { _ -> InvestmentData(500, 3) })

    private val vm = CalculatorSheetViewModel(
        GetInvestmentInputUseCase(Dispatchers.Unconfined, investment.instance),
        unusedAnalytics(),
        "$",
    )

    /**
     * A getter, so each read sees the latest state value.
     */
    private val state get() = vm.uiState.value

    @Test
    fun amountIsCappedAtSixDigitsAndMustBeAPositiveWholeNumber() {
        // Each row holds the typed text, the expected shown text and whether calculation is
        // allowed. The typed text serves as the assertion message.
        for ((typed, shown, valid) in listOf(
            Triple("1234567", "123456", true),
            Triple("0", "0", false),
            Triple("12.5", "12.5", false),
            Triple("", "", false),
        )) {
            // 1234567 is cut to six characters. 0, a decimal and empty text are kept as typed, but
            // they block calculation.
            vm.onInvestmentChange(typed)
            assertEquals(typed, shown, state.investmentAmount.input)
            assertEquals(typed, valid, state.canCalculateExpectedProfit)
        }
    }

    @Test
    fun periodOptionAndStoredInputFillTheSheet() {
        // Option index 0 maps to ONE_MONTH.
        vm.onInvestmentPeriodSelected(0)
        assertEquals(InvestmentPeriod.ONE_MONTH, state.investmentPeriod)

        // Refreshing replaces the chosen period with the stored one, and idling lets that load
        // finish.
        vm.refreshInvestmentValues()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("500", state.investmentAmount.input)
        assertEquals(InvestmentPeriod.THREE_MONTHS, state.investmentPeriod)
        // The symbol passed to the constructor comes back wrapped as a DynamicString.
        assertEquals(com.brilaria.designsystem.UiText.DynamicString("$"), state.investmentCurrencySymbol)
    }

    // Never called in these tests; built without its Facebook/Firebase loggers.
    private fun unusedAnalytics(): CommonAnalyticsInteractor {
        // allocateInstance skips the constructor, so the interactor holds no loggers.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(CommonAnalyticsInteractor::class.java)
            as CommonAnalyticsInteractor
    }
}
