/*
 * Keeps one immutable state object for an address and investment-profile form and changes it only
 * through copy-based updates on a single StateFlow. At start-up it launches two independent loads:
 * one fills the form from the fetched user record and the other sets whether a TIN is required.
 * Each finishes by recomputing canSubmit. Every public setter changes one field and then calls
 * checkCanSubmit. saveAddress turns the current state into a request body and maps the result to
 * the loading, error and success flags. loadAddressData must store settings before the four list
 * mappers run, because those mappers read settings back from state.
 */
package com.brilaria.feature.profile.verification.address

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.common.fold
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.verification.FetchFatcaAddressUseCase
import com.brilaria.core.domain.verification.SaveFatcaAddressUseCase
import com.brilaria.core.domain.verification.ShouldShowTinNumberUseCase
import com.brilaria.core.domain.verification.model.AddressVerificationBody
import com.brilaria.feature.profile.verification.address.mapper.ErrorDisplayMapper
import com.brilaria.feature.profile.verification.address.mapper.InvestmentMapper
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Context is injected only so that InvestmentMapper can build display values. The locale lambda is
 * called again each time a date is formatted, so the current locale is used rather than the one
 * present at construction.
 */
@HiltViewModel
class AddressVerificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    @LocaleQualifier private val locale: () -> String,
    private val saveFatcaAddressUseCase: SaveFatcaAddressUseCase,
    private val fetchFatcaAddressUseCase: FetchFatcaAddressUseCase,
    private val shouldShowTinNumberUseCase: ShouldShowTinNumberUseCase
) : ViewModel() {

    /**
     * The screen reads only uiState. All writes go through _uiState.update, which retries its
     * lambda against the latest value, so the two init coroutines can write different fields
     * without losing each other's changes.
     */
    private val _uiState = MutableStateFlow(AddressVerificationState())
    val uiState: StateFlow<AddressVerificationState> = _uiState.asStateFlow()

    /**
     * The two coroutines complete in no fixed order. Each calls checkCanSubmit after its own
     * update, so whichever finishes last computes canSubmit from both results.
     */
    init {
        loadAddressData()

        viewModelScope.launch {
            // When this flag is false, a blank TIN no longer blocks canSubmit.
            shouldShowTinNumberUseCase(Unit).fold { shouldShowTinNumber ->
                _uiState.update { it.copy(shouldShowTinNumber = shouldShowTinNumber) }
                checkCanSubmit()
            }
        }
    }

    /**
     * This and the next three helpers run each settings list through InvestmentMapper.mapList with
     * the context and store the result as the choices the user can pick from. They do not change
     * any current selection.
     */
    private fun setPlannedInvestmentMapper(data: List<String>) = _uiState.update {
        it.copy(
            plannedInvestmentValues = InvestmentMapper.mapList(data, context)
        )
    }

    private fun setTotalInvestmentMapper(data: List<String>) = _uiState.update {
        it.copy(
            totalInvestmentValues = InvestmentMapper.mapList(data, context)
        )
    }

    private fun setAmountInvestmentMapper(data: List<String>) = _uiState.update {
        it.copy(
            amountInvestmentValues = InvestmentMapper.mapList(data, context)
        )
    }

    private fun setSourceInvestmentMapper(data: List<String>) = _uiState.update {
        it.copy(
            sourceInvestmentValues = InvestmentMapper.mapList(data, context)
        )
    }

    /**
     * Only the first name and the first code of the picker result are kept. An empty list stores
     * "", and checkCanSubmit treats that as a missing value.
     */
    fun setCountryOfCitizenship(countryOfCitizenship: CountryPickerResult) {
        _uiState.update {
            it.copy(
                countryOfCitizenshipName = countryOfCitizenship.countryNames.firstOrNull() ?: "",
                countryOfCitizenshipIso = countryOfCitizenship.countryCodes.firstOrNull() ?: ""
            )
        }
        checkCanSubmit()
    }

    /**
     * This setter and the ones that follow use two separate updates. A collector can briefly see
     * the new field value before canSubmit has been recomputed.
     */
    fun setAddress(address: String) {
        _uiState.update {
            it.copy(
                address = address
            )
        }
        checkCanSubmit()
    }

    fun setCity(city: String) {
        _uiState.update {
            it.copy(
                city = city
            )
        }
        checkCanSubmit()
    }

    fun setTIN(tin: String) {
        _uiState.update {
            it.copy(
                tin = tin
            )
        }
        checkCanSubmit()
    }


    fun setZipCode(zipCode: String) {
        _uiState.update {
            it.copy(
                zipCode = zipCode
            )
        }
        checkCanSubmit()
    }

    /**
     * Passing null clears the selection. For a BVI jurisdiction, or when amountInvestment is also
     * null, a null here makes canSubmit false.
     */
    fun setPlannedInvestment(plannedInvestment: InvestmentRangeData?) {
        _uiState.update {
            it.copy(
                plannedInvestment = plannedInvestment
            )
        }
        checkCanSubmit()
    }

    fun setTotalInvestment(totalInvestment: InvestmentRangeData?) {
        _uiState.update {
            it.copy(
                totalInvestment = totalInvestment
            )
        }
        checkCanSubmit()
    }

    fun setAmountInvestment(amountInvestment: InvestmentRangeData?) {
        _uiState.update {
            it.copy(
                amountInvestment = amountInvestment
            )
        }
        checkCanSubmit()
    }

    fun setSourceInvestment(sourceInvestment: InvestmentRangeData?) {
        _uiState.update {
            it.copy(
                sourceInvestment = sourceInvestment
            )
        }
        checkCanSubmit()
    }

    /**
     * The raw millis and the dd/MM/yyyy text are stored together. Null gives null and "", and each
     * of those on its own makes canSubmit false.
     */
    fun setDateOfBirth(dateOfBirth: Long?) {
        _uiState.update {
            it.copy(
                formattedDateOfBirth = getDate(dateOfBirth, DATE_OF_BIRTH_FORMAT),
                dateOfBirth = dateOfBirth
            )
        }
        checkCanSubmit()
    }

    fun setIsResident(isResident: Boolean) {
        _uiState.update {
            it.copy(
                isResident = isResident
            )
        }
        checkCanSubmit()
    }

    fun setExposedPerson(exposedPerson: Boolean) {
        _uiState.update {
            it.copy(
                exposedPerson = exposedPerson
            )
        }
        checkCanSubmit()
    }

    /**
     * Converts epoch millis to a string in the default time zone, using a new formatter built on
     * each call. For example, local midnight on 5 March 1990 with DATE_OF_BIRTH_FORMAT gives
     * "05/03/1990". Null returns "".
     */
    fun getDate(milliSeconds: Long?, dateFormat: String): String {
        if (milliSeconds == null) return ""
        val formatter = SimpleDateFormat(dateFormat, Locale(locale()))
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    /**
     * Every field is read from uiState.value when the coroutine starts, and canSubmit is not
     * checked here. A null isResident or exposedPerson is sent as false. Each investment is sent
     * as its key or as null. The birthday is sent as the formatted text, not as millis.
     */
    fun saveAddress() {
        viewModelScope.launch {
            saveFatcaAddressUseCase(
                AddressVerificationBody(
                    residenceIso = uiState.value.countryOfResidenceIso,
                    citizenshipIso = uiState.value.countryOfCitizenshipIso,
                    city = uiState.value.city,
                    street = uiState.value.address,
                    zip = uiState.value.zipCode,
                    tinNumber = uiState.value.tin,
                    resident = uiState.value.isResident ?: false,
                    politician = uiState.value.exposedPerson ?: false,
                    plannedInvestment = uiState.value.plannedInvestment?.key,
                    totalInvestment = uiState.value.totalInvestment?.key,
                    amountInvestment = uiState.value.amountInvestment?.key,
                    sourceInvestment = uiState.value.sourceInvestment?.key,
                    birthday = uiState.value.formattedDateOfBirth
                )
            ).fold(
                onLoading = {
                    _uiState.update {
                        // loading stays true until onError or onSuccess clears it.
                        it.copy(
                            loading = true
                        )
                    }
                },
                onError = { exception, errors ->
                    _uiState.update {
                        // success is left unchanged here. Only loading and the error fields
                        // change.
                        it.copy(
                            loading = false,
                            error = true,
                            errorInfo = ErrorDisplayMapper().displayError(errors),
                            apiException = exception
                        )
                    }
                },
                onSuccess = { address ->
                    _uiState.update {
                        // success is set to true here, and no method of this class sets it back to
                        // false.
                        it.copy(
                            loading = false,
                            error = false,
                            success = true
                        )
                    }
                }
            )
        }
    }

    /**
     * The investment check passes in two cases: amountInvestment is set, or plannedInvestment is
     * set and the jurisdiction is not BVI. For example, with planned set and amount null, a
     * non-BVI user gets true and a BVI user gets false. With shouldShowTinNumber false, a blank
     * TIN still gives true.
     */
    private fun checkCanSubmit() {
        _uiState.update { current ->
            current.copy(
                // BVI users must give an amount of funds; others may give a planned investment instead
                canSubmit = (current.tin.isNotBlank() || !current.shouldShowTinNumber)
                        && current.countryOfCitizenshipName.isNotBlank()
                        && current.countryOfCitizenshipIso.isNotBlank()
                        && current.countryOfResidenceIso.isNotBlank()
                        && current.countryOfResidenceName.isNotBlank()
                        && current.address.isNotBlank()
                        && current.city.isNotBlank()
                        && current.zipCode.isNotBlank()
                        && ((current.plannedInvestment != null && !current.jurisdictionIsBVI) || current.amountInvestment != null)
                        && current.formattedDateOfBirth.isNotBlank()
                        && current.dateOfBirth != null
                        && current.isResident != null
                        && current.exposedPerson != null
            )
        }
    }

    /**
     * Null text fields from the response become "" so the inputs show empty. plannedInvestment
     * comes from the user record, while the other three investments and both yes/no answers come
     * from fatcaInfo. jurisdictionIsBVI is derived from the same jurisdiction string that is
     * stored.
     */
    private fun loadAddressData() {
        viewModelScope.launch {
            fetchFatcaAddressUseCase(Unit).fold { address ->
                _uiState.update {
                    it.copy(
                        countryOfCitizenshipName = address.user.fatcaInfo?.citizenship?.name ?: "",
                        countryOfCitizenshipIso = address.user.fatcaInfo?.citizenship?.code ?: "",
                        city = address.user.city ?: "",
                        zipCode = address.user.zipCode ?: "",
                        tin = address.user.taxInfo.tin ?: "",
                        address = address.user.address ?: "",
                        plannedInvestment = getInvestmentFromResponse(address.user.plannedInvestment),
                        countryOfResidenceIso = address.user.country.code ?: "",
                        countryOfResidenceName = address.user.country.name,
                        jurisdiction = address.user.jurisdiction ?: "",
                        isResident = address.user.fatcaInfo?.resident,
                        exposedPerson = address.user.fatcaInfo?.politician,
                        totalInvestment = getInvestmentFromResponse(address.user.fatcaInfo?.totalInvestment),
                        amountInvestment = getInvestmentFromResponse(address.user.fatcaInfo?.amountInvestment),
                        sourceInvestment = getInvestmentFromResponse(address.user.fatcaInfo?.sourceInvestment),
                        formattedDateOfBirth = address.user.birthday?.let {
                            // The pattern expects a value such as 1990-03-05T10:20:30 followed by
                            // a zone name. Only the date part is kept, so this gives "05/03/1990",
                            // the same text setDateOfBirth produces. A string that does not match
                            // makes parse throw DateTimeParseException inside this coroutine.
                            LocalDate
                                .parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz"))
                                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                        } ?: "",
                        dateOfBirth = address.user.birthday?.let {
                            // Stores local midnight of the birthday as epoch millis, as the date
                            // picker reads and returns it.
                            LocalDate
                                .parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz"))
                                .atStartOfDay(ZoneId.systemDefault())
                                .toInstant()
                                .toEpochMilli()
                        },
                        jurisdictionIsBVI = JurisdictionCode.isBvi(address.user.jurisdiction ?: ""),
                        settings = address.settings
                    )
                }

                // These calls run after the update above has stored settings, and they read it
                // back from uiState. checkCanSubmit runs last so that it sees every loaded field.
                setPlannedInvestmentMapper(uiState.value.settings.plannedInvestment)
                setTotalInvestmentMapper(uiState.value.settings.totalAnnualIncome)
                setAmountInvestmentMapper(uiState.value.settings.amountOfFundsToBeInvested)
                setSourceInvestmentMapper(uiState.value.settings.sourceOfFundsToBeInvested)
                checkCanSubmit()
            }
        }
    }

    /**
     * Only the error flag is cleared. errorInfo and apiException keep their last values.
     */
    fun acceptError() {
        // loading is not changed here. onError has already set it to false.
        _uiState.update {
            it.copy(
                error = false
            )
        }
    }

    /**
     * The response is lowercased with the default locale before mapping, so "ABC" is looked up as
     * "abc". A null response stays null and leaves that selection empty.
     */
    private fun getInvestmentFromResponse(investmentResponse: String?) =
        investmentResponse?.let { InvestmentMapper.map(context, it.lowercase(Locale.getDefault())) }

    companion object {
        /**
         * This matches the dd/MM/yyyy output pattern in loadAddressData, so formattedDateOfBirth
         * has the same shape whether it comes from the server or from the picker.
         */
        private const val DATE_OF_BIRTH_FORMAT = "dd/MM/yyyy"
    }
}
