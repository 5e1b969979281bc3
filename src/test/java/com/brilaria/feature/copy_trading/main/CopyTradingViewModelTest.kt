/*
 * Checks that leaving copy trading for self trading first saves the trading method and then emits
 * a navigation action. `onStart` stores the copy method and the switch stores the self method.
 * Both go through a fake preferences repository whose recorded arguments are read back. A
 * collector started beforehand catches the first UI action.
 */
package com.brilaria.feature.copy_trading.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.core.domain.preferences.usecase.SetCurrentTradingMethodUseCase
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.feature.copy_trading.fake
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CopyTradingViewModelTest {

    @Test
    fun switchToSelfTradingStoresTheMethodThenNavigates() {
        val preferences = fake<PreferencesRepository>()
        // The connection manager answers a state flow holding true. Both use cases run on the
        // unconfined dispatcher, so their work starts at once in the calling thread.
        val vm = CopyTradingViewModel(
            SetCurrentTradingMethodUseCase(preferences.instance, Dispatchers.Unconfined),
            LogoutUseCase(Dispatchers.Unconfined, fake<SessionService>().instance),
            fake<ConnectionManager>("getHasConnection" to { _ -> MutableStateFlow(true) }).instance,
            ApplicationProvider.getApplicationContext(),
        )
        var action: CopyTradingViewModel.UiAction? = null
        // Launched before any call so the action is not missed. `first()` ends the coroutine after
        // one action, which is what lets the `join` below return.
        val collector = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Unconfined) { action = vm.uiActions.first() }

        vm.onStart()
        vm.onNavigateToSelfTrading()
        // Runs the view-model work that was posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { collector.join() }

        // The order matters: COPY comes from `onStart`, then SELF from the switch.
        assertEquals(listOf("COPY", "SELF"), preferences.args("setCurrentSelectedMethod").map { it[0].toString() })
        assertEquals(CopyTradingViewModel.UiAction.NavigateToSelfTrading, action)
    }
}
