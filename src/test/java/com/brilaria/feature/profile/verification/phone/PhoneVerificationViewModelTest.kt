/*
 * Tests the phone verification view model with the real phone number utilities and two repository
 * proxies. One proxy records each requested number and always succeeds; the other returns 7 for
 * every flag lookup. A saved international number is expected to split into dialing code, local
 * part and region. Only a valid number may trigger a code request. An invalid one must set the
 * error without calling the repository.
 */
package com.brilaria.feature.profile.verification.phone

import android.app.Application
import android.os.Looper
import com.brilaria.common.ResultObj
import com.brilaria.core.domain.country.repository.CountryFlagsRepository
import com.brilaria.core.domain.verification.VerifyPhoneRequestCodeUseCase
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import com.brilaria.core.util.ForexPhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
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
class PhoneVerificationViewModelTest {

    /**
     * Numbers passed to requestPhoneVerificationCode, in call order. It stays empty when
     * validation stops the request.
     */
    private val requested = mutableListOf<String>()

    private val repository = Proxy.newProxyInstance(
        ProfileVerificationRepository::class.java.classLoader, arrayOf(ProfileVerificationRepository::class.java)
    ) { _, method, args ->
        if (method.name == "requestPhoneVerificationCode") { requested += args[0] as String; ResultObj.Success(Unit) }
        else throw UnsupportedOperationException(method.name)
    } as ProfileVerificationRepository

    /**
     * Every call returns 7, so a countryFlag of 7 shows the value came from this repository.
     */
    private val flags = Proxy.newProxyInstance(
        CountryFlagsRepository::class.java.classLoader, arrayOf(CountryFlagsRepository::class.java)
    ) { _, _, _ -> 7 } as CountryFlagsRepository

    /**
     * ForexPhoneNumberUtils wraps the shared libphonenumber instance, so parsing and validation
     * are real and not stubbed.
     */
    private fun viewModel() = PhoneVerificationViewModel(
        VerifyPhoneRequestCodeUseCase(Dispatchers.Unconfined, repository),
        flags,
        ForexPhoneNumberUtils(PhoneNumberUtil.getInstance()),
    )

    @Test
    fun savedNumberIsSplitAndAValidOneGetsACode() {
        val vm = viewModel()
        // "+35799123456" splits into "+357" and "99123456", with region CY taken from the dialing
        // code.
        vm.setInitPhoneData("+35799123456")
        assertEquals("+357", vm.uiState.value.phoneCountryCode)
        assertEquals("99123456", vm.uiState.value.phone)
        assertEquals("CY", vm.uiState.value.countryCode)
        assertEquals(7, vm.uiState.value.countryFlag)
        assertTrue(vm.uiState.value.canProceed)

        vm.verify()
        shadowOf(Looper.getMainLooper()).idle()
        // The request carries the number rebuilt from the code and the local part, which matches
        // fullPhoneNumber.
        assertEquals(listOf("+35799123456"), requested)
        assertTrue(vm.uiState.value.openNextScreen)
        assertEquals("+35799123456", vm.uiState.value.fullPhoneNumber)
    }

    @Test
    fun invalidNumberIsRejectedWithoutARequest() {
        val vm = viewModel()
        vm.setInitPhoneData("+35799123456")
        // "123" is too short for a Cypriot number, so verify must stop before the repository and
        // leave loading off.
        vm.setPhone("123")
        vm.verify()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requested.isEmpty())
        assertTrue(vm.uiState.value.error)
        assertFalse(vm.uiState.value.loading)
        assertFalse(vm.uiState.value.openNextScreen)
    }
}
