/*
 * Tests the passcode setup view model against an AuthRepository made as a dynamic proxy, whose
 * answers come from two mutable fields. Each test sets `stored` and `authorized` before building
 * the view model. The use cases get Dispatchers.Unconfined, so repository calls run inline. The
 * main looper is idled after construction and after typing, so posted state updates land before
 * each assertion. The tests walk the CURRENT, CREATE and COMPARE steps by typing digits, calling
 * setPasscode, and then calling the check and reset methods the screen would use.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import android.app.Application
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.usecase.GetAuthorizationStatusUseCase
import com.brilaria.core.domain.authorization.usecase.GetPasscodeUseCase
import com.brilaria.core.domain.authorization.usecase.SavePasscodeUseCase
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction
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
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasscodeViewModelTest {

    /**
     * Stands in for the stored passcode. getPasscode returns it and savePasscode overwrites it, so
     * a test can read back exactly what the view model saved.
     */
    private var stored: String? = null
    private var authorized = true

    /**
     * Answers by method name only. Any repository method not listed throws
     * UnsupportedOperationException, so an unexpected call fails the test instead of returning a
     * default.
     */
    private val repository = Proxy.newProxyInstance(
        AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getAuthorizationStatus" -> authorized
            "getPasscode" -> stored
            "savePasscode" -> { stored = args[0] as String; Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AuthRepository

    /**
     * The last test shows that construction already reads the authorization status and the
     * passcode, so the fields must be set before this is called.
     */
    private fun viewModel(): PasscodeViewModel {
        val vm = PasscodeViewModel(
            GetAuthorizationStatusUseCase(repository, Dispatchers.Unconfined),
            GetPasscodeUseCase(repository, Dispatchers.Unconfined),
            SavePasscodeUseCase(repository, Dispatchers.Unconfined)
        )
        // Runs the work posted to the main looper during init, so initial state such as
        // passcodeAction and isInitialLoading is settled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    /**
     * Sends the digits one at a time as single-character strings, the form addPinNumber takes,
     * then idles once so the resulting state is visible.
     */
    private fun PasscodeViewModel.type(digits: String) {
        digits.forEach { addPinNumber(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun currentPasscodeIsCheckedBeforeANewOneCanBeCreated() {
        stored = "1234"
        val vm = viewModel()
        assertEquals(PasscodeAction.CURRENT, vm.uiState.value.passcodeAction)

        vm.type("1111")
        vm.setPasscode()
        vm.checkShowErrorOnCurrent()
        assertTrue(vm.uiState.value.showErrorOnCurrent)
        assertFalse(vm.uiState.value.canNavigateToCreate)

        vm.resetPasscodeInput()
        // Five digits are typed, but the test expects the input to read "1234". The input is
        // capped at four digits and the fifth is dropped.
        vm.type("12345")
        assertEquals("1234", vm.uiState.value.passcodeInput)
        vm.setPasscode()
        assertTrue(vm.uiState.value.canNavigateToCreate)
    }

    @Test
    fun newPasscodeIsSavedOnlyWhenConfirmedAndDifferentFromTheCurrentOne() {
        stored = "1234"
        val vm = viewModel()
        vm.setPasscodeSetupState(PasscodeAction.CREATE)

        // Typing the stored "1234" again in CREATE must raise showErrorOnCreate, because the new
        // passcode may not equal the current one.
        vm.type("1234")
        vm.setPasscode()
        vm.checkShowErrorOnCreate()
        assertTrue(vm.uiState.value.showErrorOnCreate)
        assertFalse(vm.uiState.value.canNavigateToCompare)

        vm.resetPasscode()
        vm.type("5678")
        vm.setPasscode()
        assertTrue(vm.uiState.value.canNavigateToCompare)

        vm.setPasscodeSetupState(PasscodeAction.COMPARE)
        // "5679" differs from the created "5678" only in the last digit, which is enough for
        // COMPARE to reject it.
        vm.type("5679")
        vm.setPasscode()
        vm.checkShowErrorOnCompare()
        assertTrue(vm.uiState.value.showErrorOnCompare)
        assertFalse(vm.uiState.value.canSavePasscode)

        vm.resetPasscode()
        vm.type("5678")
        vm.setPasscode()
        assertTrue(vm.uiState.value.canSavePasscode)
        vm.savePasscode()
        // The save is only checked after idling, since its result reaches uiState through the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value.passcodeSaved)
        assertEquals("5678", stored)
    }

    @Test
    fun withAuthorizationOffTheStoredPasscodeIsClearedAndCreationStarts() {
        stored = "1234"
        // With authorization off, the test expects construction to overwrite the stored passcode
        // with an empty string and to start directly at CREATE.
        authorized = false
        val vm = viewModel()
        assertEquals("", stored)
        assertEquals(PasscodeAction.CREATE, vm.uiState.value.passcodeAction)
        assertFalse(vm.uiState.value.isInitialLoading)
    }
}
