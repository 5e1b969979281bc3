/*
 * Checks the pure validation rules of the auth screens: the e-mail check, the computed flags on
 * the login, personal-data and invitation-code states, and the mapping of a server field name to a
 * personal-data field. Each test builds the states directly and changes one field at a time with
 * copy, so each false result comes from that single change.
 */
package com.brilaria.feature.auth

import android.app.Application
import com.brilaria.feature.auth.login.validation.LoginValidationErrorType
import com.brilaria.feature.auth.login.validation.LoginValidationState
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeState
import com.brilaria.feature.auth.registration.personal_data.RegistrationPersonalDataState
import com.brilaria.feature.auth.registration.personal_data.model.PersonalDataType
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.util.isEmailValid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthValidationRulesTest {

    @Test
    fun emailValidation() {
        assertTrue(isEmailValid("name@mail.com"))
        assertFalse(isEmailValid(""))
        assertFalse(isEmailValid("name@"))
        assertFalse(isEmailValid("name mail.com"))
    }

    @Test
    fun loginNeedsUsernamePasswordAndNoError() {
        // A filled baseline lets each copy below show that one empty field, a running load or an
        // error alone stops login.
        val filled = LoginValidationState(phone = "812345678", password = "secret")
        assertTrue(filled.canProceed)
        assertFalse(filled.copy(password = "").canProceed)
        assertFalse(filled.copy(isLoading = true).canProceed)
        assertFalse(filled.copy(loginValidationErrorType = LoginValidationErrorType.PHONE).canProceed)
        // A phone error marks only the field; email and other errors show the message.
        assertFalse(filled.copy(loginValidationErrorType = LoginValidationErrorType.PHONE).showError)
        assertTrue(filled.copy(loginValidationErrorType = LoginValidationErrorType.OTHER).showError)
    }

    @Test
    fun loginCountryDataNeedsEveryField() {
        val state = LoginValidationState(countryCode = "+66", countryFlag = 1, countryISO = "TH", countryId = "218")
        // The !! relies on countryData being present when code, flag, ISO and id are all set;
        // clearing only the id makes it null.
        val country = state.countryData!!
        assertEquals("TH", country.iso)
        assertEquals("+66", country.code)
        assertEquals("218", country.countryId)
        assertNull(state.copy(countryId = "").countryData)
        // phoneNumber joins the country code and the local number with no separator: +66 and
        // 812345678 give +66812345678.
        assertEquals("+66812345678", state.copy(phone = "812345678").phoneNumber)
    }

    @Test
    fun personalDataStepNeedsTheOtherContact() {
        val byPhone = RegistrationPersonalDataState(
            authorizationType = AuthorizationType.REG_PHONE, firstName = "Ann", lastName = "Lee"
        )
        // Registering by phone with names but no e-mail cannot submit, because the other contact
        // is required.
        assertFalse(byPhone.canSubmitData)
        assertTrue(byPhone.copy(email = "ann@mail.com").canSubmitData)

        // For e-mail registration, the phone alone is enough; the e-mail stays empty in this copy.
        val byEmail = byPhone.copy(authorizationType = AuthorizationType.REG_EMAIL, phone = "812345678")
        assertTrue(byEmail.canSubmitData)
        // Each copy adds one blocker: input flagged invalid, an error on a field, or a missing
        // last name.
        assertFalse(byEmail.copy(inputInvalid = true).canSubmitData)
        assertFalse(byEmail.copy(errorType = PersonalDataType.FIRST_NAME).canSubmitData)
        assertFalse(byEmail.copy(lastName = "").canSubmitData)
    }

    @Test
    fun serverErrorPropertyPicksTheField() {
        // firstname and e-mail are recognised as fields, while phone and null both fall back to
        // OTHER.
        assertEquals(PersonalDataType.FIRST_NAME, PersonalDataType.getErrorType("firstname"))
        assertEquals(PersonalDataType.EMAIL, PersonalDataType.getErrorType("e-mail"))
        assertEquals(PersonalDataType.OTHER, PersonalDataType.getErrorType("phone"))
        assertEquals(PersonalDataType.OTHER, PersonalDataType.getErrorType(null))
    }

    @Test
    fun invitationCodeButtonNeedsCodeAndIdle() {
        // The button needs a non-empty code and no request in flight.
        assertFalse(InvitationCodeState().isButtonEnabled)
        assertTrue(InvitationCodeState(invitationCode = "AB12").isButtonEnabled)
        assertFalse(InvitationCodeState(invitationCode = "AB12", isLoading = true).isButtonEnabled)
    }
}
