/*
 * Tests the two email verification view models against one ProfileVerificationRepository proxy
 * that records every call and returns a swappable request result. The first view model requests a
 * code for the typed email and raises a one-shot flag to open the next screen. The second collects
 * the six digits per position and sends them with the email through changeEmail. Server rejections
 * are expected to show the server's own messages, and an error without a payload falls back to a
 * fixed string resource.
 */
package com.brilaria.feature.profile.verification.email

import android.app.Application
import android.os.Looper
import com.brilaria.common.ResultObj
import com.brilaria.core.domain.authorization.usecase.VerifyEmailRequestCodeUseCase
import com.brilaria.core.domain.verification.VerifyEmailCodeUseCase
import com.brilaria.core.domain.verification.model.email.EmailChildren
import com.brilaria.core.domain.verification.model.email.EmailError
import com.brilaria.core.domain.verification.model.email.EmailErrors
import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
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
class EmailVerificationViewModelTest {

    /**
     * requestEmailVerificationCode returns this value. It defaults to success, and the second test
     * replaces it mid-test.
     */
    private var requestResult: ResultObj<Unit, EmailVerificationErrors> = ResultObj.Success(Unit)
    /**
     * Emails passed to requestEmailVerificationCode, in call order.
     */
    private val requested = mutableListOf<String>()
    /**
     * (email, code) pairs passed to changeEmail, in call order.
     */
    private val changed = mutableListOf<Pair<String, String>>()

    private val repository = Proxy.newProxyInstance(
        ProfileVerificationRepository::class.java.classLoader, arrayOf(ProfileVerificationRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "requestEmailVerificationCode" -> { requested += args[0] as String; requestResult }
            "changeEmail" -> { changed += (args[0] as String) to (args[1] as String); Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ProfileVerificationRepository

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun codeIsRequestedThenTheSixDigitsAreSent() {
        // The email screen needs only the request-code use case, which runs inline on
        // Dispatchers.Unconfined.
        val vm = EmailVerificationViewModel(VerifyEmailRequestCodeUseCase(Dispatchers.Unconfined, repository))
        vm.setEmail("new@example.com")
        vm.verify()
        idle()
        assertEquals(listOf("new@example.com"), requested)
        assertTrue(vm.uiState.value.openNextScreen)
        // Clearing the flag consumes the navigation event, so it fires once and not again on
        // recomposition.
        vm.nextScreenOpened()
        assertFalse(vm.uiState.value.openNextScreen)

        // A separate view model for the code screen. It gets both use cases, one to check the code
        // and one to request a new code.
        val codeVm = EmailVerificationCodeViewModel(
            VerifyEmailCodeUseCase(Dispatchers.Unconfined, repository),
            VerifyEmailRequestCodeUseCase(Dispatchers.Unconfined, repository)
        )
        codeVm.setEmail("new@example.com")
        "123456".forEachIndexed { index, digit -> codeVm.changeCode(index, digit.toString()) }
        // The six per-position digits must be joined into "123456" and sent together with the
        // email set above.
        codeVm.verifyCode()
        idle()
        assertEquals(listOf("new@example.com" to "123456"), changed)
        assertTrue(codeVm.uiState.value.success)
        assertFalse(codeVm.uiState.value.loading)
    }

    @Test
    fun rejectedEmailShowsTheServerMessagesOrADefault() {
        val vm = EmailVerificationViewModel(VerifyEmailRequestCodeUseCase(Dispatchers.Unconfined, repository))
        // The message sits three levels deep in the error payload, and the view model is expected
        // to reach it.
        requestResult = ResultObj.Error(
            IllegalStateException("422"),
            EmailVerificationErrors(EmailError(EmailChildren(EmailErrors(listOf("Email is taken")))))
        )
        vm.setEmail("taken@example.com")
        vm.verify()
        idle()
        assertTrue(vm.uiState.value.error)
        assertFalse(vm.uiState.value.openNextScreen)
        // Server text arrives as a DynamicString carrying the message as given.
        assertEquals("Email is taken", (vm.uiState.value.errorInfo!!.single() as UiText.DynamicString).value)

        // An error with no payload: the test expects the default invalid-address string resource
        // instead of a server message. verify reuses the email already set.
        requestResult = ResultObj.Error(IllegalStateException("offline"))
        vm.verify()
        idle()
        assertEquals(
            R.string.verification_email_invalid_email_address,
            (vm.uiState.value.errorInfo!!.single() as UiText.StringResource).resId
        )
    }
}
