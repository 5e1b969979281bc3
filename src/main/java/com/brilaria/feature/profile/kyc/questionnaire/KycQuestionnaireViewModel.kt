/*
 * Runs a multi-step KYC questionnaire in which each step's form lives in its own MutableStateFlow
 * and one-shot navigation or exit events go out through a SharedFlow. At start it loads previously
 * saved answers, fills every form with them and emits navigation events to move forward past the
 * steps that already have data. Handlers update the form state, and the handlers that finish a
 * step call a save use case. Only when the save succeeds do they emit the next destination.
 * Background collectors started in init keep each form's enable flags equal to its validity
 * function, and the sign step chains signing, finalising and exiting in that order.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.common.fold
import com.brilaria.core.domain.kyc.model.KycBeneficialOwner
import com.brilaria.core.domain.kyc.model.KycFinancialInfo
import com.brilaria.core.domain.kyc.model.KycProfessionalStatus
import com.brilaria.core.domain.kyc.model.KycSign
import com.brilaria.core.domain.kyc.model.KycTradingExperience
import com.brilaria.core.domain.kyc.usecase.SaveKycBeneficialOwnerUseCase
import com.brilaria.core.domain.kyc.usecase.SaveKycFinancialInfoUseCase
import com.brilaria.core.domain.kyc.usecase.SaveKycProfessionalStatusUseCase
import com.brilaria.core.domain.kyc.usecase.SaveKycTradingExperienceUseCase
import com.brilaria.core.domain.kyc.usecase.SignKycUseCase
import com.brilaria.core.domain.verification.FinaliseKycQuestionnaireUseCase
import com.brilaria.core.domain.verification.GetKycDataUseCase
import com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.model.BeneficialOwnerType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.InvestmentGoalType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.OriginOfFundsType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.toModel
import com.brilaria.feature.profile.kyc.questionnaire.model.Destination
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model.ProfessionalStatusType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each save use case persists one step. The step's success handler decides the next Destination,
 * so the flow between screens is defined here rather than by the screens themselves.
 */
@HiltViewModel
class KycQuestionnaireViewModel @Inject constructor(
    private val getKycDataUseCase: GetKycDataUseCase,
    private val saveKycProfessionalStatusUseCase: SaveKycProfessionalStatusUseCase,
    private val saveKycFinancialInfoUseCase: SaveKycFinancialInfoUseCase,
    private val saveKycTradingExperienceUseCase: SaveKycTradingExperienceUseCase,
    private val saveKycBeneficialOwnerUseCase: SaveKycBeneficialOwnerUseCase,
    private val signKycUseCase: SignKycUseCase,
    private val finaliseKyc: FinaliseKycQuestionnaireUseCase,
) : ViewModel() {

    /**
     * loading stays true until the initial fetch finishes, whether it succeeds or fails. progress
     * is written by onDestinationChanged and setProgress. maxProgress keeps its default of 5
     * because no code here changes it.
     */
    data class UiState(
        val loading: Boolean = true,
        val progress: Float = 0.0f,
        val maxProgress: Int = 5,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * These are one-time events rather than state, so they go through the SharedFlow instead of a
     * StateFlow, which would replay the last value to new collectors.
     */
    sealed class UiActions {
        class NavigateTo(val destination: Destination) : UiActions()
        object ExitQuestionnaire : UiActions()
    }

    /**
     * This SharedFlow has no replay or buffer, so any event emitted while no collector is
     * subscribed is dropped. This includes the resume events sent from init.
     */
    private val _uiActions = MutableSharedFlow<UiActions>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * canFinalise is never set by the handlers directly. The collector in init copies isValid()
     * into it whenever validity changes.
     */
    data class SignUiState(
        val signed: Boolean = false,
        val fullName: String = "",
        val canFinalise: Boolean = false,
        val loading: Boolean = false,
    ) {
        // Both conditions are required. For example, signed=true with a fullName of "  " is
        // invalid, because isNotBlank rejects whitespace-only text.
        fun isValid() = signed && fullName.isNotBlank()
    }

    internal val _signUiState = MutableStateFlow(SignUiState())
    val signUiState = _signUiState.asStateFlow()

    /**
     * itemOptions lists every BeneficialOwnerType. selectedOption stays null until the user picks
     * one or saved data supplies a matching id.
     */
    data class BeneficialOwnerUiState(
        val itemOptions: List<BeneficialOwnerType> = BeneficialOwnerType.values().toList(),
        val selectedOption: BeneficialOwnerType? = null,
    )

    private val _beneficialOwnerUiState = MutableStateFlow(BeneficialOwnerUiState())
    val beneficialOwnerUiState = _beneficialOwnerUiState.asStateFlow()

    /**
     * A null answer means the question has not been answered yet. The canContinue property is a
     * cached copy of the canContinue() function, written only by the collector in init.
     */
    data class TradingExperienceUiState(
        val usedTradingInstruments: Boolean? = null,
        val assessRisks: Boolean? = null,
        val hasPreviousExperience: Boolean? = null,
        val expectedTradesLessThan10: Boolean? = null,
        val canContinue: Boolean = false,
        val loading: Boolean = false,
    ) {
        // The check only requires each answer to be non-null. A false answer counts as answered
        // just like true.
        fun canContinue() =
            usedTradingInstruments != null && assessRisks != null && hasPreviousExperience != null && expectedTradesLessThan10 != null
    }

    internal val _tradingExperienceUiState = MutableStateFlow(TradingExperienceUiState())
    val tradingExperienceUiState = _tradingExperienceUiState.asStateFlow()

    /**
     * showIndustryField is true only for SELF_EMPLOYED. It switches which free-text field
     * canContinue() requires.
     */
    data class ProfessionalStatusUiState(
        val professionalStatuses: List<ProfessionalStatusType> =
            ProfessionalStatusType.values().toList(),
        val selectedProfessionalStatus: ProfessionalStatusType? = null,
        val showIndustryField: Boolean = false,
        val occupation: String = "",
        val companyName: String = "",
        val companyAddress: String = "",
        val industry: String = "",
        val postalCode: String = "",
        val city: String = "",
        val country: String = "",
        val enabledContinue: Boolean = false,
        val loading: Boolean = false,
    ) {
        // Both EMPLOYED and SELF_EMPLOYED count, and this result decides whether the company-info
        // screen is shown before the status is saved.
        fun isEmployed() =
            selectedProfessionalStatus == ProfessionalStatusType.EMPLOYED || selectedProfessionalStatus == ProfessionalStatusType.SELF_EMPLOYED

        // For SELF_EMPLOYED, showIndustryField is true, so occupation may be blank but industry
        // must be filled. For other statuses it is the reverse. Company name, address, postal
        // code, city and country are always required. For example, EMPLOYED with occupation
        // "Nurse", all company and location fields filled, and a blank industry gives true.
        fun canContinue() =
            selectedProfessionalStatus != null && ((occupation.isNotBlank() || showIndustryField) && companyAddress.isNotBlank() && companyName.isNotBlank() && (industry.isNotBlank() || !showIndustryField) && postalCode.isNotBlank() && city.isNotBlank() && country.isNotBlank())
    }

    internal val _professionalStatusUiState = MutableStateFlow(ProfessionalStatusUiState())
    val professionalStatusUiState = _professionalStatusUiState.asStateFlow()

    /**
     * OTHER is left out of originOfFundOptions because the free-text field stands for it.
     * saveFinancialInfo adds OTHER's id back when that text is not blank.
     */
    data class FinancialUiState(
        val rangeOptions: List<FinancialRangeType> = FinancialRangeType.values().toList(),
        val originOfFundOptions: List<OriginOfFundsType> =
            OriginOfFundsType.values().toList() - OriginOfFundsType.OTHER,
        val investmentOptions: List<InvestmentGoalType> = InvestmentGoalType.values().toList(),
        val grossIncome: FinancialRangeType? = null,
        val netWorth: FinancialRangeType? = null,
        val plannedInvestment: FinancialRangeType? = null,
        val originOfFunds: List<OriginOfFundsType> = emptyList(),
        val investmentGoal: List<InvestmentGoalType> = emptyList(),
        val originOfFundsText: String = "",
        val enabledOriginFundsContinue: Boolean = false,
        val enabledInvestmentGoalsContinue: Boolean = false,
        val investmentGoalsLoading: Boolean = false,
        val originFundsLoading: Boolean = false,
    ) {
        // The step is valid with at least one ticked option or any non-blank free text, so the
        // text alone is enough.
        fun originFundsValid() = originOfFunds.isNotEmpty() || originOfFundsText.isNotBlank()
        fun investmentGoalsValid() = investmentGoal.isNotEmpty()
    }

    internal val _financialUiState = MutableStateFlow(FinancialUiState())
    val financialUiState = _financialUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The fetch runs once per ViewModel. Both the success and error branches clear the
            // screen-level loading flag.
            val result = getKycDataUseCase.invoke(Unit)
            // A saved status id with no matching enum value leaves the status unselected. Ranges
            // are matched on the saved list's first and last elements: a saved list [a, b] selects
            // the option whose from is a and to is b. For expected trades, minTrades 0 with
            // maxTrades 10 reads as true, 10 with 0 reads as false, and any other pair leaves the
            // question unanswered. This reverses the encoding in saveTradingExperience.
            result.fold(onSuccess = { data ->
                data?.profession?.let { profession ->
                    _professionalStatusUiState.update { state ->
                        state.copy(
                            selectedProfessionalStatus = ProfessionalStatusType.values()
                                .find { it.id == profession.professionalStatus },
                            showIndustryField = ProfessionalStatusType.SELF_EMPLOYED.id == profession.professionalStatus,
                            occupation = profession.occupation ?: "",
                            companyName = profession.companyName ?: "",
                            companyAddress = profession.companyAddress ?: "",
                            industry = profession.industry ?: "",
                            postalCode = profession.postalCode ?: "",
                            city = profession.city ?: "",
                            country = profession.country ?: "",
                        )
                    }
                }
                data?.financialInformation?.let { financialInfo ->
                    _financialUiState.update { state ->
                        state.copy(
                            grossIncome = state.rangeOptions.find { it.from == financialInfo.grossIncome.first() && it.to == financialInfo.grossIncome.last() },
                            netWorth = state.rangeOptions.find { it.from == financialInfo.netWorth.first() && it.to == financialInfo.netWorth.last() },
                            plannedInvestment = state.rangeOptions.find { it.from == financialInfo.plannedInvestment.first() && it.to == financialInfo.plannedInvestment.last() },
                            originOfFunds = (OriginOfFundsType.values().toList() - OriginOfFundsType.OTHER).filter { financialInfo.originOfFunds.contains(it.id) },
                            originOfFundsText = financialInfo.originOfFundsText ?: "",
                            investmentGoal = InvestmentGoalType.values()
                                .filter { financialInfo.investmentGoal.contains(it.id) },
                        )
                    }
                }
                data?.tradingExperience?.let { tradingExperience ->
                    _tradingExperienceUiState.update { state ->
                        state.copy(
                            usedTradingInstruments = tradingExperience.useTradingInstruments,
                            assessRisks = tradingExperience.assessRisks,
                            hasPreviousExperience = tradingExperience.hasExperience,
                            expectedTradesLessThan10 = if (tradingExperience.minTrades == 0 && tradingExperience.maxTrades == 10) true
                            else if (tradingExperience.minTrades == 10 && tradingExperience.maxTrades == 0) false
                            else null
                        )
                    }
                }
                _beneficialOwnerUiState.update { state ->
                    state.copy(
                        selectedOption = BeneficialOwnerType.values()
                            .find { it.id == data?.beneficialOwner })
                }
                _signUiState.update { state ->
                    state.copy(
                        signed = data?.sign?.confirm == true,
                        fullName = data?.sign?.fullName ?: ""
                    )
                }
                if (data?.profession?.professionalStatus.isNullOrBlank().not()) {
                    // This reads the status that was just written above, so the state update must
                    // come first. Employed users get COMPANY_INFO queued before GROSS_ANNUAL,
                    // matching the order of live navigation.
                    if (_professionalStatusUiState.value.isEmployed()) {
                        navigateToDestination(Destination.COMPANY_INFO)
                    }
                    navigateToDestination(Destination.GROSS_ANNUAL)
                }
                if (data?.financialInformation?.investmentGoal.isNullOrEmpty().not()) {
                    // Saved investment goals are taken to mean the whole financial block was
                    // saved. The remaining financial screens and then trading experience are
                    // emitted in sequence. GROSS_ANNUAL itself comes only from the profession
                    // branch.
                    navigateToDestination(Destination.NET_WORTH)
                    navigateToDestination(Destination.PLANNED_INVESTMENT)
                    navigateToDestination(Destination.ORIGIN_OF_FUNDS)
                    navigateToDestination(Destination.INVESTMENT_GOALS)
                    navigateToDestination(Destination.TRADING_EXPERIENCE)
                }
                if (data?.tradingExperience?.useTradingInstruments != null) {
                    // A non-null instrument answer is taken as proof that the trading step was
                    // saved.
                    navigateToDestination(Destination.BENEFICIAL_OWNER)
                }
                if (data?.beneficialOwner != null) {
                    // A saved beneficial owner moves the user on to the signing screen.
                    navigateToDestination(Destination.SIGN)
                }
                _uiState.update { it.copy(loading = false) }
            }, onError = { _, _ ->
                _uiState.update { it.copy(loading = false) }
            })
        }
        // Keep the continue/finalise flags in sync with the validity of each form
        viewModelScope.launch {
            // Because of distinctUntilChanged, the update below runs only when validity flips.
            // That update re-emits the state with the same validity, so it does not retrigger
            // itself.
            _professionalStatusUiState.map { it.canContinue() }.distinctUntilChanged()
                .collect { canContinue ->
                    _professionalStatusUiState.update { it.copy(enabledContinue = canContinue) }
                }
        }
        viewModelScope.launch {
            // This tracks originFundsValid() into enabledOriginFundsContinue, using the same
            // flip-only pattern.
            _financialUiState.map { it.originFundsValid() }.distinctUntilChanged().collect { valid ->
                _financialUiState.update { it.copy(enabledOriginFundsContinue = valid) }
            }
        }
        viewModelScope.launch {
            // This tracks investmentGoalsValid() into enabledInvestmentGoalsContinue. It collects
            // the same flow as the collector above but writes a different flag.
            _financialUiState.map { it.investmentGoalsValid() }.distinctUntilChanged().collect { valid ->
                _financialUiState.update { it.copy(enabledInvestmentGoalsContinue = valid) }
            }
        }
        viewModelScope.launch {
            // This writes the property that shares its name with the function it mirrors.
            _tradingExperienceUiState.map { it.canContinue() }.distinctUntilChanged().collect { canContinue ->
                _tradingExperienceUiState.update { it.copy(canContinue = canContinue) }
            }
        }
        viewModelScope.launch {
            // This feeds canFinalise, the only gate for onFinalise shown here.
            _signUiState.map { it.isValid() }.distinctUntilChanged().collect { valid ->
                _signUiState.update { it.copy(canFinalise = valid) }
            }
        }
    }

    /**
     * Choosing a status also resets showIndustryField to match it. The previously entered
     * occupation or industry text is kept.
     */
    fun onProfessionalStatusClicked(status: ProfessionalStatusType) {
        _professionalStatusUiState.update {
            it.copy(
                selectedProfessionalStatus = status,
                showIndustryField = status == ProfessionalStatusType.SELF_EMPLOYED
            )
        }
        // This reads the value just updated. Employed and self-employed users go to the company
        // form. Any other status is saved immediately, without checking canContinue().
        if (_professionalStatusUiState.value.isEmployed()) {
            navigateToDestination(Destination.COMPANY_INFO)
        } else {
            saveProfessionalStatus()
        }
    }

    /**
     * This does not check canContinue() itself. enabledContinue is the only gate on it shown here.
     */
    fun onCompanyInfoContinue() {
        saveProfessionalStatus()
    }

    /**
     * Each field setter below changes the state, which re-runs the canContinue() collector.
     */
    fun onOccupationChanged(value: String) {
        _professionalStatusUiState.update { it.copy(occupation = value) }
    }

    fun onCompanyNameChanged(value: String) {
        _professionalStatusUiState.update { it.copy(companyName = value) }
    }

    fun onCompanyAddressChanged(value: String) {
        _professionalStatusUiState.update { it.copy(companyAddress = value) }
    }

    fun onIndustryChanged(value: String) {
        _professionalStatusUiState.update { it.copy(industry = value) }
    }

    fun onPostalCodeChanged(value: String) {
        _professionalStatusUiState.update { it.copy(postalCode = value) }
    }

    fun onCityChanged(value: String) {
        _professionalStatusUiState.update { it.copy(city = value) }
    }

    /**
     * Only the first country name is kept. An empty result stores "", which makes the form invalid
     * again.
     */
    fun setCountry(value: CountryPickerResult) {
        _professionalStatusUiState.update {
            it.copy(country = value.countryNames.firstOrNull() ?: "")
        }
    }

    /**
     * The route is matched against each Destination's route. A null or unknown route resets
     * progress to 0.
     */
    fun onDestinationChanged(route: String?) {
        _uiState.update {
            it.copy(
                progress = Destination.values().find { destination -> route == destination.route }?.progress ?: 0.0f
            )
        }
    }

    /**
     * Each call launches its own coroutine, so callers never suspend. If nothing is collecting
     * uiActions, the event is lost.
     */
    private fun navigateToDestination(destination: Destination) {
        viewModelScope.launch {
            _uiActions.emit(UiActions.NavigateTo(destination))
        }
    }

    /**
     * This is emitted only after finalisation succeeds.
     */
    internal fun exitQuestionnaire() {
        viewModelScope.launch {
            _uiActions.emit(UiActions.ExitQuestionnaire)
        }
    }

    /**
     * This sets progress directly. The next onDestinationChanged call overwrites it.
     */
    fun setProgress(progress: Float) {
        _uiState.update { it.copy(progress = progress) }
    }

    /**
     * This toggles the option. Clicking the same option twice restores the earlier list, and new
     * picks are appended, so the list keeps click order.
     */
    fun onOriginOfFundsClicked(value: OriginOfFundsType) {
        _financialUiState.update { state ->
            state.copy(
                originOfFunds = state.originOfFunds.let {
                    if (it.contains(value)) {
                        it - value
                    } else {
                        it + value
                    }
                }
            )
        }
    }

    /**
     * Non-blank text on its own makes the origin step valid.
     */
    fun onOriginFundsTextChanged(value: String) {
        _financialUiState.update {
            it.copy(
                originOfFundsText = value
            )
        }
    }

    /**
     * Nothing is saved here. Origin of funds is only persisted together with the rest of the
     * financial data in saveFinancialInfo.
     */
    fun onOriginOfFundsContinue() {
        navigateToDestination(Destination.INVESTMENT_GOALS)
    }

    /**
     * This uses the same toggle as origin of funds. Deselecting the last goal makes the step
     * invalid.
     */
    fun onInvestmentGoalClicked(value: InvestmentGoalType) {
        _financialUiState.update { state ->
            state.copy(
                investmentGoal = state.investmentGoal.let {
                    if (it.contains(value)) {
                        it - value
                    } else {
                        it + value
                    }
                }
            )
        }
    }

    /**
     * This is the only place the financial answers are saved.
     */
    fun onInvestmentGoalContinue() {
        saveFinancialInfo()
    }

    /**
     * A range choice moves straight on to the next screen. The three range answers stay in memory
     * until saveFinancialInfo runs.
     */
    fun onGrossIncomeChanged(value: FinancialRangeType) {
        _financialUiState.update { it.copy(grossIncome = value) }
        navigateToDestination(Destination.NET_WORTH)
    }

    fun onNetWorthChanged(value: FinancialRangeType) {
        _financialUiState.update { it.copy(netWorth = value) }
        navigateToDestination(Destination.PLANNED_INVESTMENT)
    }

    fun onPlannedInvestmentChanged(value: FinancialRangeType) {
        _financialUiState.update { it.copy(plannedInvestment = value) }
        navigateToDestination(Destination.ORIGIN_OF_FUNDS)
    }

    /**
     * Each trading answer setter re-runs the canContinue() collector.
     */
    fun onUsedTradingInstrumentsChanged(value: Boolean) {
        _tradingExperienceUiState.update { it.copy(usedTradingInstruments = value) }
    }

    fun onAssessRisksChanged(value: Boolean) {
        _tradingExperienceUiState.update { it.copy(assessRisks = value) }
    }

    fun onHasPreviousExperienceChanged(value: Boolean) {
        _tradingExperienceUiState.update { it.copy(hasPreviousExperience = value) }
    }

    fun onExpectedTradesLessThan10Changed(value: Boolean) {
        _tradingExperienceUiState.update { it.copy(expectedTradesLessThan10 = value) }
    }

    /**
     * saveTradingExperience needs expectedTradesLessThan10 to be answered, as canContinue()
     * requires.
     */
    fun onTradingExperienceContinue() {
        saveTradingExperience()
    }

    /**
     * Selecting an option saves it at once. The selection stays in the state even if the save
     * fails.
     */
    fun onBeneficialOwnerOptionSelected(value: BeneficialOwnerType) {
        _beneficialOwnerUiState.update {
            it.copy(
                selectedOption = value,
            )
        }
        saveBeneficialOwner()
    }

    /**
     * This updates the checkbox, and the validity collector recomputes canFinalise.
     */
    fun onSignChanged(value: Boolean) {
        _signUiState.update { it.copy(signed = value) }
    }

    fun onSignNameChanged(value: String) {
        _signUiState.update { it.copy(fullName = value) }
    }

    /**
     * loading is set before the launch, so observers see it immediately. Occupation is sent only
     * for EMPLOYED and industry only for SELF_EMPLOYED; otherwise they are null. The company and
     * location fields are sent as they are, which is empty strings when the company form was
     * skipped. On failure only loading is cleared, and the user stays on the current screen.
     */
    private fun saveProfessionalStatus() {
        _professionalStatusUiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            // The form is snapshotted once, so edits made while the request runs are not included.
            val data = _professionalStatusUiState.value
            saveKycProfessionalStatusUseCase.invoke(
                KycProfessionalStatus(
                    isEmployed = data.isEmployed(),
                    professionalStatus = data.selectedProfessionalStatus?.id,
                    occupation = data.occupation.takeIf { data.selectedProfessionalStatus == ProfessionalStatusType.EMPLOYED },
                    industry = data.industry.takeIf { data.selectedProfessionalStatus == ProfessionalStatusType.SELF_EMPLOYED },
                    companyName = data.companyName,
                    companyAddress = data.companyAddress,
                    postalCode = data.postalCode,
                    city = data.city,
                    country = data.country
                )
            ).fold(onSuccess = {
                _professionalStatusUiState.update {
                    it.copy(
                        loading = false,
                    )
                }
                navigateToDestination(Destination.GROSS_ANNUAL)
            }, onError = { _, _ ->
                _professionalStatusUiState.update {
                    it.copy(
                        loading = false
                    )
                }
            })
        }
    }

    /**
     * The origin ids are the ticked options plus OTHER's id appended when the text is not blank.
     * For example, two ticked options plus some text gives three ids with OTHER last. Blank text
     * is sent as null. Only investmentGoalsLoading is toggled, because this runs from the
     * investment-goals screen.
     */
    private fun saveFinancialInfo() {
        _financialUiState.update { it.copy(investmentGoalsLoading = true) }
        viewModelScope.launch {
            val data = financialUiState.value
            val source = data.originOfFunds.map { it.id }.let {
                if (data.originOfFundsText.isNotBlank()) {
                    it + OriginOfFundsType.OTHER.id
                } else {
                    it
                }
            }
            saveKycFinancialInfoUseCase.invoke(
                KycFinancialInfo(
                    grossIncome = data.grossIncome.toModel(),
                    netWorth = data.netWorth.toModel(),
                    plannedInvestment = data.plannedInvestment.toModel(),
                    originOfFunds = source,
                    investmentGoal = data.investmentGoal.map { it.id },
                    originOfFundsText = data.originOfFundsText.ifBlank { null }
                )
            ).fold(onSuccess = {
                _financialUiState.update { it.copy(investmentGoalsLoading = false) }
                navigateToDestination(Destination.TRADING_EXPERIENCE)
            }, onError = { _, _ ->
                _financialUiState.update { it.copy(investmentGoalsLoading = false) }
            })
        }
    }

    /**
     * !! throws if expectedTradesLessThan10 is still null, so this must only run once
     * canContinue() holds. true is encoded as minTrades 0 and maxTrades 10, and false as 10 and 0,
     * which is the pair init decodes. The other three answers are passed through as nullable
     * values.
     */
    private fun saveTradingExperience() {
        _tradingExperienceUiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            val data = _tradingExperienceUiState.value
            saveKycTradingExperienceUseCase.invoke(
                KycTradingExperience(
                    useTradingInstruments = data.usedTradingInstruments,
                    assessRisks = data.assessRisks,
                    hasExperience = data.hasPreviousExperience,
                    minTrades = data.expectedTradesLessThan10!!.let { if (it) 0 else 10 },
                    maxTrades = if (data.expectedTradesLessThan10 == true) 10 else 0
                )
            ).fold(onSuccess = {
                _tradingExperienceUiState.update { it.copy(loading = false) }
                navigateToDestination(Destination.BENEFICIAL_OWNER)
            }, onError = { _, _ ->
                _tradingExperienceUiState.update { it.copy(loading = false) }
            })
        }
    }

    /**
     * No loading flag is used here. On failure nothing changes, and the user stays on the
     * beneficial-owner screen.
     */
    private fun saveBeneficialOwner() {
        viewModelScope.launch {
            saveKycBeneficialOwnerUseCase.invoke(
                KycBeneficialOwner(
                    beneficialOwner = _beneficialOwnerUiState.value.selectedOption?.id
                )
            ).fold(
                onSuccess = {
                    navigateToDestination(Destination.SIGN)
                },
                onError = { _, _ ->
                }
            )
        }
    }

    /**
     * Signing must succeed before finalising is attempted. loading is cleared only on failure and
     * stays true while the exit event goes out.
     */
    fun onFinalise() {
        _signUiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            val data = _signUiState.value
            signKycUseCase.invoke(
                KycSign(
                    confirm = data.signed, fullName = data.fullName
                )
            ).fold(onSuccess = {
                finaliseKyc()
            }, onError = { _, _ ->
                _signUiState.update { it.copy(loading = false) }
            })
        }
    }

    /**
     * The bare call finaliseKyc() in onFinalise resolves to this member function. Here,
     * finaliseKyc.invoke(Unit) explicitly uses the injected use case property of the same name.
     * The user exits the questionnaire only on success; on failure loading is cleared so they can
     * retry.
     */
    private fun finaliseKyc() {
        viewModelScope.launch {
            finaliseKyc.invoke(Unit).fold(onSuccess = {
                exitQuestionnaire()
            }, onError = { _, _ ->
                _signUiState.update { it.copy(loading = false) }
            })
        }
    }

}
