/*
 * Tests the registration code-verification view model: the two-minute resend countdown, the local
 * checks on the code before any request, and the handling of a rejected code. A proxy stands in
 * for the credentials service and records each call as the method name followed by its argument
 * list. When validationFails is set, only methods whose names start with validate fail. Time moves
 * forward by idling the Robolectric main looper for a number of seconds, which runs the
 * countdown's delayed work.
 */
package com.brilaria.feature.auth.registration.verification

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.authorization.service.CredentialsService
import com.brilaria.core.domain.authorization.usecase.ResendVerificationCodeUseCase
import com.brilaria.core.domain.authorization.usecase.ValidateVerificationCodeUseCase
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import io.reactivex.Completable
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationVerificationViewModelTest {

    private val calls = mutableListOf<String>()
    private var validationFails = false

    private val credentials = Proxy.newProxyInstance(
        CredentialsService::class.java.classLoader, arrayOf(CredentialsService::class.java)
    ) { _, method, args ->
        calls += method.name + args.orEmpty().toList()
        if (validationFails && method.name.startsWith("validate")) Completable.error(Exception("Wrong code"))
        else Completable.complete()
    } as CredentialsService

    private val vm = RegistrationVerificationViewModel(
        ValidateVerificationCodeUseCase(Dispatchers.Unconfined, credentials),
        ResendVerificationCodeUseCase(Dispatchers.Unconfined, credentials),
        "1.0"
    )

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Only positions 0 up to the code's length minus one are written, one character per cell.
     */
    private fun enter(code: String) = code.forEachIndexed { i, c -> vm.changeCode(i, c.toString()) }

    @Test
    fun resendTimerCountsDownTwoMinutes() {
        vm.setPhone("+66 812345678")
        assertTrue(vm.uiState.value.showTimer)
        // Setting the phone starts the timer at 120 seconds, shown as 02:00. After 61 seconds, 59
        // remain, shown as 00:59.
        assertEquals("02:00", vm.uiState.value.formattedTimerText)
        idleFor(61)
        assertEquals("00:59", vm.uiState.value.formattedTimerText)
        idleFor(60)
        // After 121 seconds in total the countdown has ended and the timer is hidden.
        assertFalse(vm.uiState.value.showTimer)

        // A resend restarts the countdown from the full time.
        vm.requestVerificationCode(AuthorizationType.REG_PHONE, "+66 812345678")
        // The resend passes the number exactly as given, space included.
        assertEquals(listOf("createVerificationCode[+66 812345678]"), calls)
        assertEquals(120, vm.uiState.value.timerSeconds)
    }

    @Test
    fun sixDigitCodeIsValidatedAndLeadsToPasswordCreation() {
        val actions = mutableListOf<RegistrationVerificationViewModel.UiAction>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { vm.uiActions.collect { actions += it } }
        vm.setPhone("+66 812345678")

        // A five-character code and a code containing a letter are both refused before any
        // request, so the proxy records nothing.
        enter("12345")
        vm.validateInput(AuthorizationType.REG_PHONE)
        enter("1234a6")
        vm.validateInput(AuthorizationType.REG_PHONE)
        assertTrue(calls.isEmpty())

        enter("123456")
        vm.validateInput(AuthorizationType.REG_PHONE)
        idleFor(1)
        // Validation sends the phone with its space removed, unlike the resend above, followed by
        // the six digits.
        assertEquals(listOf("validatePhoneVerificationCode[+66812345678, 123456]"), calls)
        assertEquals(listOf(RegistrationVerificationViewModel.UiAction.NavigateToPasswordCreation), actions)
        scope.cancel()
    }

    @Test
    fun rejectedCodeShowsErrorAndBlocksResubmitUntilEdited() {
        validationFails = true
        vm.setEmail("ann@mail.com")
        enter("123456")
        vm.validateInput(AuthorizationType.REG_EMAIL)
        idleFor(1)
        assertEquals(listOf("validateEmailVerificationCode[ann@mail.com, 123456]"), calls)
        // The rejection marks the code invalid, sets an error and ends loading.
        assertTrue(vm.uiState.value.isCodeInvalid)
        assertNotNull(vm.uiState.value.error)
        assertFalse(vm.uiState.value.loading)

        // Submitting the unchanged rejected code again makes no new call.
        vm.validateInput(AuthorizationType.REG_EMAIL)
        assertEquals(1, calls.size)
        // Changing the last cell to 7 gives 123457, and validating that code makes a second call.
        vm.changeCode(5, "7")
        vm.validateInput(AuthorizationType.REG_EMAIL)
        idleFor(1)
        assertEquals(2, calls.size)
    }
}
