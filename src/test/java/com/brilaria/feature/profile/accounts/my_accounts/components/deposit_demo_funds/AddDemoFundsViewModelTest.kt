/*
 * Checks how the demo top-up dialog's view model bounds and sends deposits. Proxy repositories
 * answer only the one call each expects and throw on any other, so an unexpected call fails the
 * test. The balance proxy records each amount and account id it is sent. Every view model first
 * loads account 7 and idles the main looper, which sets the room left for demo funds. Each deposit
 * then sets the text, submits it and idles again.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.TradeAccount
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.usecase.GetAccountDataUseCase
import com.brilaria.core.domain.balance.model.DemoDeposit
import com.brilaria.core.domain.balance.repository.BalanceRepository
import com.brilaria.core.domain.balance.usecase.AddDemoMoneyUseCase
import com.brilaria.core.domain.utils.ApiException
import com.brilaria.core.util.Error
import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.accounts.my_accounts.model.DemoFundsAmountError
import java.lang.reflect.Proxy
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
@Config(application = Application::class)
class AddDemoFundsViewModelTest {

    private val deposits = mutableListOf<Pair<String?, String?>>()

    private val balanceRepository = Proxy.newProxyInstance(
        BalanceRepository::class.java.classLoader, arrayOf(BalanceRepository::class.java)
    ) { _, method, args ->
        if (method.name != "demoDepositTest") throw UnsupportedOperationException(method.name)
        // Records (amount, account id) in call order; the returned `DemoDeposit` echoes the amount
        // as an Int.
        deposits += args[0] as String? to args[1] as String?
        DemoDeposit((args[0] as String).toInt())
    } as BalanceRepository

    private fun accountsRepository(balance: Double) = Proxy.newProxyInstance(
        AccountsRepository::class.java.classLoader, arrayOf(AccountsRepository::class.java)
    ) { _, method, _ ->
        if (method.name != "getAccountData") throw UnsupportedOperationException(method.name)
        // The first and fourth `TradeAccount` values both take the given balance; the rest are
        // fixed.
        Account(
            id = "7", name = "", userAccountId = "BW7", type = 0, shareStatus = "", currency = "USD",
            group = "", insertDate = "", isFxPro = true,
            tradeAccount = TradeAccount(balance, 0.0, 0.0, balance, 0.0, 500, null, true, false, 0),
            mLeverage = null, mTradeServer = null, mIsCent = false, mIsSwapFree = false,
            mCurrencySymbol = "$", serverType = "demo"
        )
    } as AccountsRepository

    /**
     * The `balances` parameter lets one test swap in a failing repository.
     */
    private fun viewModel(balance: Double, balances: BalanceRepository = balanceRepository) = AddDemoFundsViewModel(
        AddDemoMoneyUseCase(Dispatchers.Unconfined, balances),
        GetAccountDataUseCase(Dispatchers.Unconfined, accountsRepository(balance)),
        "$"
    ).also {
        it.getAccountData("7")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun AddDemoFundsViewModel.deposit(amount: String) {
        setCurrentValue(amount)
        addDemoMoney("7")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun demoDepositIsLimitedToTheRoomLeftUnderTheCap() {
        val vm = viewModel(balance = 999_000.0)
        // A balance of 999 000 leaves 1000 of room; the next test's 1 000 000 leaves none.
        assertEquals(1000, vm.uiState.value.availableForDemoFundsAmount)

        vm.deposit("99")
        vm.deposit("1001")
        vm.deposit("ten")
        // None of 99, 1001 or ten reached the repository. The error checked next is the one left
        // by the last input, ten.
        assertTrue(deposits.isEmpty())
        assertEquals(
            com.brilaria.designsystem.R.string.account_overview_demo_funds_popup_wrong_input_error,
            (vm.uiState.value.error as DemoFundsAmountError).stringRes
        )
        assertFalse(vm.uiState.value.isFinished)

        // 1000 is exactly the room left, so it is sent with account 7 and the dialog finishes.
        vm.deposit("1000")
        assertEquals(listOf<Pair<String?, String?>>("1000" to "7"), deposits)
        assertTrue(vm.uiState.value.isFinished)
    }

    @Test
    fun aFullDemoAccountGetsTheMaxAmountMessage() {
        // No room is left, so even 100 is refused before any call.
        val vm = viewModel(balance = 1_000_000.0)
        vm.deposit("100")
        assertTrue(deposits.isEmpty())
        assertEquals(
            com.brilaria.designsystem.R.string.account_overview_demo_funds_popup_max_amount_error,
            (vm.uiState.value.error as DemoFundsAmountError).stringRes
        )
    }

    @Test
    fun aServerErrorWithoutTextShowsTheGeneralMessage() {
        // Only `demoDepositTest` is used, and it fails with a 500 internal server error.
        val failing = object : BalanceRepository {
            override suspend fun demoDeposit(amount: String?) = Unit
            override suspend fun demoDepositTest(amount: String?, accountId: String?): DemoDeposit =
                throw ApiException.Server.InternalServerError(RuntimeException(), null, Error(500, "", null, null))
        }
        val vm = viewModel(balance = 0.0, balances = failing)
        vm.deposit("100")
        // The failure clears progress and shows the general string resource in place of server
        // text.
        assertFalse(vm.uiState.value.progress)
        assertEquals(
            com.brilaria.designsystem.R.string.smth_went_wrong,
            (vm.uiState.value.errorText as UiText.StringResource).resId
        )
    }
}
