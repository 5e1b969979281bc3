/*
 * Exercises the copy rule sheet view model with fake leader and copy rule repositories. Every use
 * case runs on Dispatchers.Unconfined, and idle() drains the main looper after each action that
 * posts work. passData either starts a new rule from a leader id and user account, or loads an
 * existing CopyRule for editing. The tests then change inputs and call onStartCopy. The arguments
 * recorded by the fake repository show whether createCopyRule or updateCopyRule was called and
 * which values were sent.
 */
package com.quararo.copy_trading.rule_edit_copy

import android.os.Looper
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.core.domain.copy_rules.CreateCopyRuleUseCase
import com.brilaria.core.domain.copy_rules.UpdateCopyRuleUseCase
import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.model.CopyRuleLeader
import com.brilaria.core.domain.copy_rules.model.FollowerAccount
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import com.brilaria.core.domain.leaders.GetCopyRuleApplicableAccountsUseCase
import com.brilaria.core.domain.leaders.GetLeaderApplicableAccountsUseCase
import com.brilaria.core.domain.leaders.GetLeaderUseCase
import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.feature.copy_trading.fake
import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CopyRuleSheetViewModelTest {

    /**
     * accountId and id differ on purpose, so each test can show which one the view model sends as
     * followerAccountId.
     */
    private val accounts = listOf(ApplicableAccount(accountId = 500, id = 5), ApplicableAccount(accountId = 600, id = 6))
    // Equity 1000 and the default commission boost give a recommended deposit of 1100, so the
    // investment bounds are 11..1 100 000 and the recommended multiplier is 1.0.
    private val leader = Leader.emptyPlaceholderLeader(7).copy(
        isShimmerPlaceholder = false,
        equityInCurrency = 1000.0,
        minTradeVolume30d = 0.01f,
        symbols = listOf("EURUSD", "GBPUSD"),
    )
    /**
     * fake maps repository method names to lambdas that answer them. All three leader calls return
     * the same leader or account list, whatever the arguments.
     */
    private val leaders = fake<LeadersRepository>(
        "getLeader" to { _ -> leader },
        "getLeaderApplicableAccounts" to { _ -> accounts },
        "getCopyRuleApplicableAccounts" to { _ -> accounts },
    )
    /**
     * No answers are given here. The tests read only the arguments recorded for createCopyRule and
     * updateCopyRule.
     */
    private val rules = fake<CopyRulesRepository>()

    /**
     * "USD" is passed as the last constructor argument, and the analytics instance is one that no
     * test reaches.
     */
    private val vm = CopyRuleSheetViewModel(
        CreateCopyRuleUseCase(rules.instance, Dispatchers.Unconfined),
        UpdateCopyRuleUseCase(rules.instance, Dispatchers.Unconfined),
        GetLeaderUseCase(leaders.instance, Dispatchers.Unconfined),
        GetLeaderApplicableAccountsUseCase(leaders.instance, Dispatchers.Unconfined),
        GetCopyRuleApplicableAccountsUseCase(leaders.instance, Dispatchers.Unconfined),
        unusedAnalytics(),
        "USD",
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * This is a getter, so each read sees the latest uiState value instead of a snapshot taken at
     * construction.
     */
    private val state get() = vm.uiState.value

    @Test
    fun newRuleSelectsFirstAccountAndStartsCopying() {
        vm.passData(leaderId = 7, userAccountId = 70)
        idle()
        // With no existing rule, the first applicable account is selected.
        assertEquals(accounts[0], state.selectedApplicableAccount)
        assertEquals("1100", state.investmentInput.input)
        assertFalse(state.canCopy) // no rule name yet

        vm.onRuleNameChange("My rule")
        idle()
        assertTrue(state.canCopy)

        vm.onStartCopy()
        idle()
        // single() also asserts that exactly one create call was made. Its first argument is the
        // CopyRule that was sent.
        val sent = rules.args("createCopyRule").single()[0] as CopyRule
        assertEquals(7, sent.leaderId)
        // followerAccountId takes the account's id (5), not its accountId (500).
        assertEquals(5, sent.followerAccountId)
        assertEquals("My rule", sent.name)
        // The investment sent is the recommended 1100, and the scale is the recommended multiplier
        // of 1.0.
        assertEquals(1100.0, sent.investment)
        assertEquals(1.0, sent.scale)
        assertTrue(state.navigateBack)
    }

    @Test
    fun editedRuleKeepsItsAccountAndIsUpdated() {
        vm.passData(editedRule(scale = 2.0))
        idle()
        assertTrue(state.isEditing)
        // The edited rule's follower accountId is 600, which matches accounts[1]. The account is
        // therefore looked up by accountId.
        assertEquals(accounts[1], state.selectedApplicableAccount)

        vm.onStartCopy()
        idle()
        // The first argument of updateCopyRule is the rule id 3 from editedRule.
        assertEquals(3, rules.args("updateCopyRule").single()[0])
        assertTrue(rules.args("createCopyRule").isEmpty())
    }

    @Test
    fun investmentMustStayWithinLeaderBounds() {
        vm.passData(leaderId = 7, userAccountId = 70)
        vm.onRuleNameChange("My rule")
        idle()
        // The cases sit on both sides of each bound, 11 and 1 100 000. An empty input is also
        // invalid, and canCopy follows validity because the rule name is already set.
        for ((input, valid) in listOf("10" to false, "11" to true, "1100000" to true, "1100001" to false, "" to false)) {
            vm.onInvestmentChange(input)
            idle()
            assertEquals(input, valid, state.investmentInput.validationResult.isValid())
            assertEquals(input, valid, state.canCopy)
        }
    }

    @Test
    fun multiplierStepsAreClampedToRange() {
        // Starting at 999.9, one step up gives exactly 1000.0, and canIncrease turns false. So the
        // step stops at the upper limit instead of going past it.
        vm.passData(editedRule(scale = 999.9))
        idle()
        vm.onMultiplierIncrease()
        idle()
        assertEquals("1000.0", state.multiplier)
        assertFalse(state.canIncrease)

        // Calling passData again on the same view model resets the multiplier to the edited rule's
        // scale of 1.0.
        vm.passData(editedRule(scale = 1.0))
        idle()
        vm.onMultiplierDecrease()
        idle()
        // A decrease from 1.0 leaves 1.0, so 1.0 is the lower limit, and only decreasing is
        // disabled there.
        assertEquals("1.0", state.multiplier)
        assertFalse(state.canDecrease)
        assertTrue(state.canIncrease)
    }

    @Test
    fun volumeInputsAreValidatedPerFieldAndSent() {
        vm.passData(leaderId = 7, userAccountId = 70)
        vm.onRuleNameChange("My rule")
        idle()

        // Each SelectedInput opens the same sheet, but its validation depends on the field. For
        // the maximum trade volume, 1001 is an error and 0.5 is accepted.
        vm.onShowInputSheet(SelectedInput.MAX_TRADE_VOLUME)
        vm.onInputChange("1001")
        assertTrue(state.inputSheetState.inputModel.isError)
        vm.onInputChange("0.5")
        assertTrue(state.inputSheetState.inputModel.canProceed)
        vm.onBottomSheetInputDone("0.5")

        vm.onShowInputSheet(SelectedInput.TRADE_STOP_LOSS)
        vm.onInputChange("5") // stop loss starts at 10
        assertFalse(state.inputSheetState.inputModel.canProceed)
        vm.onInputChange("15")
        assertTrue(state.inputSheetState.inputModel.canProceed)
        vm.onBottomSheetInputDone("15")
        // Confirming a valid value closes the sheet.
        assertFalse(state.inputSheetState.showSheet)

        vm.onStartCopy()
        idle()
        val sent = rules.args("createCopyRule").single()[0] as CopyRule
        assertEquals(0.5, sent.maxTradeVolume)
        assertEquals(15.0, sent.stopLossSpreads)
        // A volume field never opened is sent as null, not as zero or a default.
        assertEquals(null, sent.minTradeVolume)
    }

    /**
     * The rule has id 3, leader 7 and follower accountId 600. Only scale varies between the tests
     * that use it.
     */
    private fun editedRule(scale: Double) = CopyRule(
        id = 3,
        leaderId = 7,
        leader = CopyRuleLeader(null, null, false, null, null, null, 70),
        followerAccount = FollowerAccount(equity = null, accountId = 600, mul = null),
        name = "Rule",
        investment = 200.0,
        scale = scale,
    )

    // Never called in these tests; built without its Facebook/Firebase loggers.
    private fun unusedAnalytics(): CommonAnalyticsInteractor {
        // allocateInstance creates the object without running any constructor, so all its fields
        // keep their default values.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(CommonAnalyticsInteractor::class.java)
            as CommonAnalyticsInteractor
    }
}
