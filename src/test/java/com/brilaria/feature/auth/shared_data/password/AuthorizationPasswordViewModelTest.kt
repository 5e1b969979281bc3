/*
 * Checks which password rules the password view model reports as met for a typed password, and
 * when its state allows continuing. No password is created here, so the credentials proxy throws
 * on any call. The analytics sender is allocated without running its constructor.
 */
package com.brilaria.feature.auth.shared_data.password

import android.app.Application
import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.core.domain.authorization.service.CredentialsService
import com.brilaria.core.domain.authorization.usecase.CreateNewPasswordUseCase
import com.brilaria.feature.auth.shared_data.model.PasswordValidationRules
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationPasswordViewModelTest {

    private val credentials = Proxy.newProxyInstance(
        CredentialsService::class.java.classLoader, arrayOf(CredentialsService::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as CredentialsService

    // The rules never log analytics, so the sender is never called.
    private val unusedSender = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }
        .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(ForexEventSender::class.java) as ForexEventSender }

    private val vm = AuthorizationPasswordViewModel(
        CreateNewPasswordUseCase(Dispatchers.Unconfined, credentials),
        AuthorizationAnalyticsInteractor(unusedSender),
        "1.0"
    )

    /**
     * Feeds the password to the view model and collects every passing rule, so each assertion
     * compares the whole set of met rules.
     */
    private fun rulesOf(password: String): Set<PasswordValidationRules> {
        vm.onPasswordChange(password)
        return PasswordValidationRules.entries.filter { vm.passesRule(it) }.toSet()
    }

    @Test
    fun passwordRules() {
        assertEquals(emptySet<PasswordValidationRules>(), rulesOf("abcd"))
        // abcd fails the length rule and abcde meets it, so five characters is the minimum. A
        // digit then adds the number rule.
        assertEquals(setOf(PasswordValidationRules.MIN_CHARS), rulesOf("abcde"))
        assertEquals(setOf(PasswordValidationRules.MIN_CHARS, PasswordValidationRules.NUMBER), rulesOf("abcde1"))
        // aB1 passes the case and digit rules even though it is too short.
        assertEquals(setOf(PasswordValidationRules.UPPER_LOWER_CASE, PasswordValidationRules.NUMBER), rulesOf("aB1"))
        // Continuing needs every rule, so the short aB1 still cannot continue.
        assertFalse(vm.uiState.value.canContinue)
        assertEquals(PasswordValidationRules.entries.toSet(), rulesOf("Abcde1"))
        assertTrue(vm.uiState.value.canContinue)
    }

    @Test
    fun errorOrLoadingBlocksContinue() {
        // A state that meets every rule is the baseline; an error or loading alone then blocks
        // continuing.
        vm.onPasswordChange("Abcde1")
        val ready = vm.uiState.value
        assertFalse(ready.copy(error = "Too weak").canContinue)
        assertFalse(ready.copy(loading = true).canContinue)
    }
}
