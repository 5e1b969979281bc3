/*
 * Tests the FATCA address form view model, using repositories built as dynamic proxies whose
 * answers come from mutable fields set per test. The view model gets real use cases running on
 * Dispatchers.Unconfined, and the main looper is idled so fetched and saved results reach uiState.
 * The tests cover three things: how a saved profile fills the form and maps into the sent
 * AddressVerificationBody, which fields gate canSubmit by jurisdiction and TIN setting, and how
 * nested server errors become per-field messages.
 */
package com.brilaria.feature.profile.verification.address

import android.app.Application
import android.os.Looper
import com.brilaria.common.ResultObj
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.InvestmentSettings
import com.brilaria.core.domain.user.model.UserAddress
import com.brilaria.core.domain.user.model.UserTaxInfo
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.verification.FetchFatcaAddressUseCase
import com.brilaria.core.domain.verification.SaveFatcaAddressUseCase
import com.brilaria.core.domain.verification.ShouldShowTinNumberUseCase
import com.brilaria.core.domain.verification.model.AddressVerificationBody
import com.brilaria.core.domain.verification.model.address.AddressModel
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.domain.verification.model.address.FatcaInfo
import com.brilaria.core.domain.verification.model.address.errors.AddressChildren
import com.brilaria.core.domain.verification.model.address.errors.AddressError
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.domain.verification.model.address.errors.BirthdayErrors
import com.brilaria.core.domain.verification.model.address.errors.CitizenshipErrors
import com.brilaria.core.domain.verification.model.address.errors.CityErrors
import com.brilaria.core.domain.verification.model.address.errors.FatcaChildren
import com.brilaria.core.domain.verification.model.address.errors.FatcaErrors
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData
import com.quararo.common.country_picker.model.CountryPickerResult
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressVerificationViewModelTest {

    /**
     * fetchFatcaAddress returns this profile, or a Single.error when it is null, so the view model
     * then starts with an empty form.
     */
    private var savedAddress: UserAddress? = null
    private var showTin = false
    /**
     * saveFatcaAddress returns this value. It stays null in the test that never saves.
     */
    private var saveResult: ResultObj<com.brilaria.core.domain.verification.model.address.Address, AddressVerificationErrors>? = null
    /**
     * Records every body passed to saveFatcaAddress, so a test can check that exactly one was sent
     * and inspect its fields.
     */
    private val sentBodies = mutableListOf<AddressVerificationBody>()

    /**
     * The reified T supplies the interface class. The answer lambda gets the method name and the
     * arguments, which the reflection API passes as null for methods without parameters, hence the
     * nullable array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Only getTraderRoomToken is answered, with a fixed token. Every other call throws.
     */
    private val sessionRepository = proxy<SessionRepository> { name, _ ->
        if (name == "getTraderRoomToken") Single.just(TokenInfo.TraderRoom("token")) else throw UnsupportedOperationException(name)
    }
    private val userRepository = proxy<UserRepository> { name, _ ->
        if (name == "fetchFatcaAddress") savedAddress?.let { Single.just(it) } ?: Single.error(IllegalStateException("no address"))
        else throw UnsupportedOperationException(name)
    }
    /**
     * shouldShowTinNumber follows the showTin field. saveFatcaAddress records its body before
     * returning saveResult.
     */
    private val verificationRepository = proxy<ProfileVerificationRepository> { name, args ->
        when (name) {
            "shouldShowTinNumber" -> showTin
            "saveFatcaAddress" -> { sentBodies += args!![0] as AddressVerificationBody; saveResult }
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * Both language suppliers return "en". The idle call applies the initial fetches posted to the
     * main looper, so uiState already holds the profile when returned.
     */
    private fun viewModel(): AddressVerificationViewModel {
        val io = Dispatchers.Unconfined
        val vm = AddressVerificationViewModel(
            RuntimeEnvironment.getApplication(),
            { "en" },
            SaveFatcaAddressUseCase(io, verificationRepository),
            FetchFatcaAddressUseCase(io, { "en" }, sessionRepository, userRepository),
            ShouldShowTinNumberUseCase(io, verificationRepository),
        )
        idle()
        return vm
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The birthday "1990-05-14T00:00:00UTC" is expected to show as "14/05/1990". The first
     * settings list is what the first test expects as plannedInvestmentValues.
     */
    private fun profile(jurisdiction: String, plannedInvestment: String?) = UserAddress(
        user = AddressModel(
            city = "Limassol", zipCode = "3010", address = "1 Sample Street",
            country = Country(id = "57", name = "Cyprus", code = "CY"),
            taxInfo = UserTaxInfo(tin = null),
            fatcaInfo = FatcaInfo(
                citizenship = Country(id = "57", name = "Cyprus", code = "CY"), resident = false,
                politician = false, totalInvestment = null, amountInvestment = null, sourceInvestment = null
            ),
            plannedInvestment = plannedInvestment, jurisdiction = jurisdiction,
            birthday = "1990-05-14T00:00:00UTC"
        ),
        settings = InvestmentSettings(
            listOf("less_than_10000", "between_10000_50000"), emptyList(), listOf("less_than_10000"), emptyList()
        )
    )

    @Test
    fun savedProfileFillsTheFormAndIsSent() {
        // An "eu" profile with a planned investment is complete. saveResult returns a successful
        // Address so the save can finish.
        savedAddress = profile(jurisdiction = "eu", plannedInvestment = "between_10000_50000")
        saveResult = ResultObj.Success(com.brilaria.core.domain.verification.model.address.Address(
            city = "Limassol", zipCode = "3010", address = "1 Sample Street",
            country = Country("57", "Cyprus", "CY"), fatca = null
        ))
        val vm = viewModel()

        val state = vm.uiState.value
        assertEquals("14/05/1990", state.formattedDateOfBirth)
        assertEquals("CY", state.countryOfCitizenshipIso)
        assertEquals("between_10000_50000", state.plannedInvestment?.key)
        assertEquals(listOf("less_than_10000", "between_10000_50000"), state.plannedInvestmentValues.map { it.key })
        // A complete saved profile can be sent without edits.
        assertTrue(state.canSubmit)

        // Residency is changed just before saving, and the sent body is expected to carry it as
        // resident = true.
        vm.setIsResident(true)
        vm.saveAddress()
        idle()
        // single() fails if no body or more than one body was sent.
        val body = sentBodies.single()
        assertEquals("CY", body.residenceIso)
        assertEquals("1 Sample Street", body.street)
        assertEquals("14/05/1990", body.birthday)
        assertTrue(body.resident)
        assertEquals("between_10000_50000", body.plannedInvestment)
        assertTrue(vm.uiState.value.success)
        assertFalse(vm.uiState.value.loading)
    }

    @Test
    fun fatcaFormRules() {
        showTin = true
        // "bvi" with the TIN shown makes two more answers required, so the otherwise complete
        // profile starts out unable to submit.
        savedAddress = profile(jurisdiction = "bvi", plannedInvestment = "between_10000_50000")
        val vm = viewModel()

        // The TIN is asked for, and a BVI user must give the amount of funds; the planned
        // investment is not enough.
        assertFalse(vm.uiState.value.canSubmit)
        // The TIN alone does not unlock submission. The amount of funds is still missing.
        vm.setTIN("123-45-6789")
        assertFalse(vm.uiState.value.canSubmit)
        vm.setAmountInvestment(InvestmentRangeData("less_than_10000", "Less than 10000"))
        assertTrue(vm.uiState.value.canSubmit)

        // Unanswered questions and a missing date block the form again.
        vm.setDateOfBirth(null)
        // A null date shows as an empty string rather than a stale value.
        assertEquals("", vm.uiState.value.formattedDateOfBirth)
        assertFalse(vm.uiState.value.canSubmit)
        // Epoch zero counts as a real date: canSubmit returns to true.
        vm.setDateOfBirth(0L)
        assertTrue(vm.uiState.value.canSubmit)
        // An empty picker result clears the citizenship, which blocks submission again.
        vm.setCountryOfCitizenship(CountryPickerResult())
        assertFalse(vm.uiState.value.canSubmit)
    }

    @Test
    fun serverErrorsAreShownPerField() {
        // Only city, FATCA citizenship and birthday carry messages. address, country and zipcode
        // are null.
        saveResult = ResultObj.Error(
            IllegalStateException("422"),
            AddressVerificationErrors(
                AddressError(
                    AddressChildren(
                        address = null, city = CityErrors(listOf("City is required")), country = null,
                        fatca = FatcaErrors(FatcaChildren(CitizenshipErrors(listOf("Unknown country")))),
                        zipcode = null, birthday = BirthdayErrors(listOf("Too young"))
                    )
                )
            )
        )
        // savedAddress is null here, so the initial fetch fails, yet saveAddress still sends and
        // gets the error.
        val vm = viewModel()

        vm.saveAddress()
        idle()
        val state = vm.uiState.value
        assertTrue(state.error)
        assertFalse(state.success)
        assertEquals(listOf("City is required"), state.errorInfo?.city)
        // The citizenship messages nested under FatcaChildren surface as errorInfo.fatca.
        assertEquals(listOf("Unknown country"), state.errorInfo?.fatca)
        assertEquals(listOf("Too young"), state.errorInfo?.birthdayErrors)
        // A null error group stays null in errorInfo rather than becoming an empty list.
        assertNull(state.errorInfo?.zipcode)

        // acceptError only drops the error flag. The per-field messages are kept, so fields stay
        // marked after the dialog is dismissed.
        vm.acceptError()
        assertFalse(vm.uiState.value.error)
        assertEquals(listOf("City is required"), vm.uiState.value.errorInfo?.city)
    }
}
