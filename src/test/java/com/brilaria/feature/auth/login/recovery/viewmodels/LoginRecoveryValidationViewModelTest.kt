/*
 * Drives the password-recovery view model along the e-mail path. The credentials service is
 * replaced by a dynamic proxy that records each argument and returns a completed or failed
 * Completable. One-off actions are collected into a list on the main dispatcher. Each test idles
 * the main looper before asserting, so the request and any navigation have finished.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.authorization.service.CredentialsService
import com.brilaria.core.domain.authorization.usecase.GetPasswordRecoveryCodeUseCase
import com.brilaria.core.domain.country.usecase.GetDetectedOrDefaultCountryUseCase
import com.brilaria.core.util.ForexPhoneNumberUtils
import io.reactivex.Completable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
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
class LoginRecoveryValidationViewModelTest {

    private val sent = mutableListOf<String>()
    /**
     * Setting this flag partway through a test makes every later proxy call return an error.
     */
    private var serverFails = false

    private val credentials = Proxy.newProxyInstance(
        CredentialsService::class.java.classLoader, arrayOf(CredentialsService::class.java)
    ) { _, _, args ->
        sent += args[0] as String
        if (serverFails) Completable.error(Exception("Unknown user")) else Completable.complete()
    } as CredentialsService

    // The e-mail path never touches the phone helpers or the country lookup.
    private inline fun <reified T> unused(): T = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }
        .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T }

    /**
     * allocateInstance skips the constructors of the phone helper and the country use case, so
     * they hold no dependencies.
     */
    private val vm = LoginRecoveryValidationViewModel(
        unused<ForexPhoneNumberUtils>(),
        GetPasswordRecoveryCodeUseCase(Dispatchers.Unconfined, credentials),
        unused<GetDetectedOrDefaultCountryUseCase>(),
        "1.0"
    )

    private val actions = mutableListOf<LoginRecoveryValidationViewModel.UiAction>()
    /**
     * Main.immediate starts the collector at once on the test thread, so actions emitted during
     * verifyEmail are caught.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate).apply {
        launch { vm.uiActions.collect { actions += it } }
    }

    /**
     * Cancelling stops the collector, which would otherwise keep running after the test.
     */
    @After
    fun tearDown() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun recoveryCodeIsSentToTheEmailThenVerificationOpens() {
        vm.setEmail("ann@mail.com")
        vm.verifyEmail()
        idle()
        assertEquals(listOf("ann@mail.com"), sent)
        assertTrue(LoginRecoveryValidationViewModel.UiAction.NavigateToVerification in actions)
        assertFalse(vm.uiState.value.loading)
    }

    @Test
    fun invalidEmailSendsNothingAndServerErrorStaysOnScreen() {
        // A malformed address is rejected locally: no call reaches the proxy, and an input error
        // is set.
        vm.setEmail("ann@")
        vm.verifyEmail()
        idle()
        assertTrue(sent.isEmpty())
        assertNotNull(vm.uiState.value.inputError)

        // From here on the server rejects the request. The error is shown as an input error,
        // proceeding is blocked, and no navigation is emitted.
        serverFails = true
        vm.setEmail("ann@mail.com")
        vm.verifyEmail()
        idle()
        assertEquals(listOf("ann@mail.com"), sent)
        assertNotNull(vm.uiState.value.inputError)
        assertFalse(vm.uiState.value.canProceed)
        assertFalse(LoginRecoveryValidationViewModel.UiAction.NavigateToVerification in actions)
    }
}
