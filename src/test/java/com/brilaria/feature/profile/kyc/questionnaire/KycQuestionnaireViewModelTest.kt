/*
 * Drives the KYC questionnaire view model through each of its steps: professional status,
 * financial info, trading experience and signing. It also covers a failed save. The repository is
 * a reflective proxy that records every save into `saved` and can be made to throw through
 * `failSaves`. Use cases run on `Dispatchers.Unconfined`, so their work happens inside the calling
 * coroutine. Navigation and exit actions are gathered from `uiActions` into `actions`. Each test
 * calls `idle()` after its inputs so that main-looper work has run before the state, `saved` and
 * `destinations()` are checked.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.kyc.model.KycFinancialInfo
import com.brilaria.core.domain.kyc.model.KycProfessionalStatus
import com.brilaria.core.domain.kyc.model.KycSign
import com.brilaria.core.domain.kyc.model.KycTradingExperience
import com.brilaria.core.domain.kyc.repository.KycRepository
import com.brilaria.core.domain.kyc.usecase.SaveKycBeneficialOwnerUseCase
import com.brilaria.core.domain.kyc.usecase.SaveKycFinancialInfoUseCase
import com.brilaria.core.domain.kyc.usecase.SaveKycProfessionalStatusUseCase
import com.brilaria.core.domain.kyc.usecase.SaveKycTradingExperienceUseCase
import com.brilaria.core.domain.kyc.usecase.SignKycUseCase
import com.brilaria.core.domain.verification.FinaliseKycQuestionnaireUseCase
import com.brilaria.core.domain.verification.GetKycDataUseCase
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel.UiActions
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.InvestmentGoalType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.OriginOfFundsType
import com.brilaria.feature.profile.kyc.questionnaire.model.Destination
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model.ProfessionalStatusType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Robolectric supplies a real main `Looper`, which both `Dispatchers.Main` and `idle()` need; the
 * plain `Application` keeps the app's own application class from starting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycQuestionnaireViewModelTest {

    /**
     * Read by the proxy on every call, so setting it after `viewModel()` only affects the saves
     * that follow.
     */
    private var failSaves = false
    /**
     * Holds each saved model in call order, plus the string "finalised" when the questionnaire is
     * finalised; tests check it with `single()` or by dropping the earlier entries.
     */
    private val saved = mutableListOf<Any>()

    /**
     * The proxy answers by method name. `getKycData` always throws, so loading never brings back
     * earlier answers. `finaliseKyc` logs a marker. Any other repository call is treated as a
     * save, and its first argument is logged.
     */
    private val kycRepository = Proxy.newProxyInstance(
        KycRepository::class.java.classLoader, arrayOf(KycRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            // Nothing saved yet: the questionnaire starts at the first step.
            "getKycData" -> throw IllegalStateException("no data")
            "finaliseKyc" -> if (failSaves) throw IllegalStateException("offline") else { saved += "finalised"; Unit }
            else -> if (failSaves) throw IllegalStateException("offline") else { saved += args[0]; Unit }
        }
    } as KycRepository

    /**
     * Filled by the collector started in `viewModel()`; each test runs on a fresh instance, so the
     * list starts empty.
     */
    private val actions = mutableListOf<UiActions>()

    /**
     * Builds the view model with the proxy repository, starts collecting its actions, then drains
     * the looper so the initial load (which fails on `getKycData`) has finished before the test
     * acts.
     */
    private fun viewModel(): KycQuestionnaireViewModel {
        // Unconfined runs each use case's work in the caller's coroutine instead of on a
        // background thread, so results arrive on the main looper that `idle()` drains.
        val io = Dispatchers.Unconfined
        val vm = KycQuestionnaireViewModel(
            GetKycDataUseCase(io, kycRepository),
            SaveKycProfessionalStatusUseCase(kycRepository, io),
            SaveKycFinancialInfoUseCase(kycRepository, io),
            SaveKycTradingExperienceUseCase(kycRepository, io),
            SaveKycBeneficialOwnerUseCase(kycRepository, io),
            SignKycUseCase(kycRepository, io),
            FinaliseKycQuestionnaireUseCase(kycRepository, io),
        )
        // `Main.immediate` starts the collector at once on the test's main thread, so actions sent
        // before the first `idle()` are still caught.
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.uiActions.collect { actions += it } }
        idle()
        return vm
    }

    /**
     * Runs every task queued on the main looper, including coroutines posted to
     * `Dispatchers.Main`.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only navigation actions are kept, in emit order; `ExitQuestionnaire` and other actions are
     * dropped.
     */
    private fun destinations() = actions.filterIsInstance<UiActions.NavigateTo>().map { it.destination }

    @Test
    fun employedUserGoesThroughCompanyInfoAndTheStatusIsSaved() {
        val vm = viewModel()

        // Clicking employed only navigates; nothing is saved until company info is continued.
        vm.onProfessionalStatusClicked(ProfessionalStatusType.EMPLOYED)
        idle()
        assertEquals(listOf(Destination.COMPANY_INFO), destinations())

        vm.onOccupationChanged("Engineer")
        vm.onCompanyNameChanged("Sample Works")
        vm.onCompanyAddressChanged("1 Sample Street")
        vm.onPostalCodeChanged("1000")
        vm.onCityChanged("Sample City")
        idle()
        // The country is still missing.
        assertFalse(vm.professionalStatusUiState.value.enabledContinue)
        vm.setCountry(CountryPickerResult(countryNames = listOf("Cyprus")))
        idle()
        assertTrue(vm.professionalStatusUiState.value.enabledContinue)

        vm.onCompanyInfoContinue()
        idle()
        // `single()` also proves the status was saved once and nothing else was saved.
        val status = saved.single() as KycProfessionalStatus
        assertTrue(status.isEmployed)
        assertEquals("employed", status.professionalStatus)
        assertEquals("Engineer", status.occupation)
        // Industry is sent only for the self-employed.
        assertNull(status.industry)
        assertEquals("Cyprus", status.country)
        // Continuing company info adds exactly one navigation, to the gross annual income step.
        assertEquals(listOf(Destination.COMPANY_INFO, Destination.GROSS_ANNUAL), destinations())
        assertFalse(vm.professionalStatusUiState.value.loading)
    }

    @Test
    fun professionalStatusRules() {
        val vm = viewModel()

        // Self-employed needs the industry instead of the occupation.
        vm.onProfessionalStatusClicked(ProfessionalStatusType.SELF_EMPLOYED)
        // No occupation is entered in this test, yet continue becomes enabled once industry is
        // set, so occupation is not required here.
        vm.onCompanyNameChanged("Own Shop")
        vm.onCompanyAddressChanged("2 Sample Street")
        vm.onPostalCodeChanged("2000")
        vm.onCityChanged("Sample City")
        vm.setCountry(CountryPickerResult(countryNames = listOf("Cyprus")))
        idle()
        assertTrue(vm.professionalStatusUiState.value.showIndustryField)
        assertFalse(vm.professionalStatusUiState.value.enabledContinue)
        vm.onIndustryChanged("Retail")
        idle()
        assertTrue(vm.professionalStatusUiState.value.enabledContinue)

        // Any other status skips company info and is saved straight away, as not employed.
        vm.onProfessionalStatusClicked(ProfessionalStatusType.RETIRED)
        idle()
        val status = saved.single() as KycProfessionalStatus
        assertFalse(status.isEmployed)
        assertEquals("retired", status.professionalStatus)
        assertNull(status.occupation)
        // Unchanged from the employed path: the retired click leads to gross annual without a
        // company info screen of its own in this run.
        assertEquals(listOf(Destination.COMPANY_INFO, Destination.GROSS_ANNUAL), destinations())
    }

    @Test
    fun financialStepsSaveTogetherWithTheInvestmentGoals() {
        val vm = viewModel()

        // Each of the first three range setters navigates to the next step: net worth, planned
        // investment, then origin of funds.
        vm.onGrossIncomeChanged(FinancialRangeType.BETWEEN_10000_50000)
        vm.onNetWorthChanged(FinancialRangeType.LESS_THAN_10000)
        vm.onPlannedInvestmentChanged(FinancialRangeType.BETWEEN_10000_50000)
        idle()
        assertFalse(vm.financialUiState.value.enabledOriginFundsContinue)
        // Free text alone is enough for the origin of funds.
        vm.onOriginFundsTextChanged("Inheritance")
        idle()
        assertTrue(vm.financialUiState.value.enabledOriginFundsContinue)
        // Here the free text plus the salary click are saved as ["salary", "other"], with the text
        // kept apart in `originOfFundsText`.
        vm.onOriginOfFundsClicked(OriginOfFundsType.SALARY)
        vm.onOriginOfFundsContinue()
        vm.onInvestmentGoalClicked(InvestmentGoalType.HEDGING)
        vm.onInvestmentGoalClicked(InvestmentGoalType.SPECULATION)
        // A second click removes the goal again.
        vm.onInvestmentGoalClicked(InvestmentGoalType.HEDGING)
        idle()
        // Nothing is saved until the goals are continued.
        assertTrue(saved.isEmpty())

        vm.onInvestmentGoalContinue()
        idle()
        val info = saved.single() as KycFinancialInfo
        // BETWEEN_10000_50000 is saved as its two bounds as strings, lower first.
        assertEquals(listOf("10000", "50000"), info.grossIncome)
        assertEquals(listOf("salary", "other"), info.originOfFunds)
        assertEquals("Inheritance", info.originOfFundsText)
        assertEquals(listOf("speculation"), info.investmentGoal)
        assertEquals(
            listOf(
                Destination.NET_WORTH, Destination.PLANNED_INVESTMENT, Destination.ORIGIN_OF_FUNDS,
                Destination.INVESTMENT_GOALS, Destination.TRADING_EXPERIENCE
            ),
            destinations()
        )
    }

    @Test
    fun tradingExperienceAndSigningEndTheQuestionnaire() {
        val vm = viewModel()

        vm.onUsedTradingInstrumentsChanged(true)
        vm.onAssessRisksChanged(false)
        vm.onHasPreviousExperienceChanged(true)
        idle()
        // A false answer counts, but all four questions must be answered.
        assertFalse(vm.tradingExperienceUiState.value.canContinue)
        vm.onExpectedTradesLessThan10Changed(false)
        idle()
        assertTrue(vm.tradingExperienceUiState.value.canContinue)
        vm.onTradingExperienceContinue()
        idle()
        // Answering false to "fewer than 10 trades" is saved as minTrades = 10 and maxTrades = 0;
        // the three yes/no answers keep their order.
        assertEquals(KycTradingExperience(true, false, true, minTrades = 10, maxTrades = 0), saved.single())

        vm.onSignChanged(true)
        vm.onSignNameChanged("Jordan Sample")
        idle()
        assertTrue(vm.signUiState.value.canFinalise)
        vm.onFinalise()
        idle()
        // Dropping the trading experience entry leaves the sign model followed by the finalise
        // marker, so signing is saved before finalising.
        assertEquals(listOf(KycSign(confirm = true, fullName = "Jordan Sample"), "finalised"), saved.drop(1))
        // Finalising ends with the exit action, as the last thing emitted.
        assertEquals(UiActions.ExitQuestionnaire, actions.last())
    }

    @Test
    fun aFailedSaveStaysOnTheStepAndStopsLoading() {
        val vm = viewModel()
        // Set after construction, so only the saves below fail.
        failSaves = true

        vm.onInvestmentGoalClicked(InvestmentGoalType.INVESTMENT)
        vm.onInvestmentGoalContinue()
        idle()
        // A failed goals save still clears the goals spinner.
        assertFalse(vm.financialUiState.value.investmentGoalsLoading)

        vm.onSignChanged(true)
        vm.onSignNameChanged("Jordan Sample")
        vm.onFinalise()
        idle()
        assertFalse(vm.signUiState.value.loading)
        // Neither failure emitted any action: no navigation and no exit.
        assertTrue(actions.isEmpty())
    }
}
