/*
 * Runs one test through six steps in a fixed order, sharing the `user` that `storeUser` seeds and
 * the `BackendState` that `follow` passes in. Each step gets view models from the main activity,
 * or app singletons by provider name. It calls their handlers as the screens would, then polls
 * with `awaitNotNull` until the UI state or the backend's records show the change. The later steps
 * expect `accountsOf` to list the seeded accounts before the ones `accountTypesCreated` adds,
 * since they read the first live account's seeded balance of 1000 and leverage of 100.
 */
package com.ixlatec.app

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthorizationMethodType
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.util.uri.UriWrapper
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.copy_rules.CopyRuleDetailsViewModel
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationViewModel
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils.toAccountLeverageList
import com.brilaria.feature.profile.kyc.documents.KycDocumentsViewModel
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.model.BeneficialOwnerType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.InvestmentGoalType
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.OriginOfFundsType
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model.ProfessionalStatusType
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel
import com.brilaria.feature.profile.kyc.verification.KycVerificationViewModel.State.SectionData.BadgeState
import com.brilaria.feature.profile.verification.address.AddressVerificationViewModel
import com.brilaria.feature.self_trading.account_overview.AccountOverviewViewModel
import com.google.gson.JsonObject
import com.quararo.common.country_picker.model.CountryPickerResult
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendState
import stubs.backend.CopyRule
import stubs.backend.User

/**
 * A new GB user with two live accounts and a paused copy rule, logged in from the app's start. Through
 * the app's own view models as its screens use them: the KYC questionnaire is started, filled and
 * under review, uploaded documents show on the status screen; the address verification completes;
 * a max-drawdown filter lists the leaders within it; every account type offered is created; a
 * transfer on the copy rule's page moves funds; a leverage change shows on the account overview.
 */
class KycAndLeadersJobsTest : AppStartHarness() {
    /**
     * Set by `storeUser`, which `follow` runs as setup before any step reads it; an earlier read
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var user: User

    @Test
    fun kycAddressLeadersAccountsTransferAndLeverage() {
        follow("jobs25-", ::storeUser) { main, state ->
            kycQuestionnaireAndDocuments(main)
            addressVerification(main)
            leadersWithinMaxDrawdown(main)
            accountTypesCreated(main, state)
            transferOnCopyRulePage(main, state)
            leverageChangeShown(main, state)
        }
    }

    private fun kycQuestionnaireAndDocuments(main: ComponentActivity) {
        val status = viewModel<KycVerificationViewModel>(main)
        // `takeIf` turns an unfinished state into null, so `awaitNotNull` keeps polling until the
        // first load is done; the two-second run then lets later emissions settle before the
        // snapshot is read.
        awaitNotNull { status.uiState.value.takeIf { !it.loading } }
        run(seconds = 2)
        // Required: both cards offer their button, the questionnaire's reads Start.
        val start = status.uiState.value
        // The cast throws `ClassCastException` if the button text is not a string resource, which
        // fails the test.
        assertEquals(R.string.kyc_start, (start.kycSection.mainButtonText as UiText.StringResource).resId)
        assertTrue(start.showKycSection && start.kycSection.mainButtonVisible && start.documentSection.mainButtonVisible)

        val kyc = viewModel<KycQuestionnaireViewModel>(main)
        awaitNotNull { kyc.uiState.value.takeIf { !it.loading } }
        kyc.onProfessionalStatusClicked(ProfessionalStatusType.RETIRED)
        kyc.onGrossIncomeChanged(FinancialRangeType.BETWEEN_10000_50000)
        kyc.onNetWorthChanged(FinancialRangeType.LESS_THAN_10000)
        kyc.onPlannedInvestmentChanged(FinancialRangeType.LESS_THAN_10000)
        kyc.onOriginOfFundsClicked(OriginOfFundsType.SALARY)
        kyc.onInvestmentGoalClicked(InvestmentGoalType.SPECULATION)
        // Lets the financial answers reach the view model's state before
        // `onInvestmentGoalContinue` reads them.
        run(seconds = 2)
        kyc.onInvestmentGoalContinue()
        kyc.onUsedTradingInstrumentsChanged(true)
        kyc.onAssessRisksChanged(true)
        kyc.onHasPreviousExperienceChanged(false)
        kyc.onExpectedTradesLessThan10Changed(true)
        // The trading-experience step is continued only once its answers make `canContinue` true.
        awaitNotNull { kyc.tradingExperienceUiState.value.canContinue.takeIf { it } }
        kyc.onTradingExperienceContinue()
        awaitNotNull { kyc.tradingExperienceUiState.value.takeIf { !it.loading } }
        // Picks whichever beneficial owner option the enum declares first.
        kyc.onBeneficialOwnerOptionSelected(BeneficialOwnerType.values().first())
        kyc.onSignChanged(true)
        kyc.onSignNameChanged("Test Trader")
        run(seconds = 2)
        kyc.onFinalise()
        // Checks the backend's record rather than the UI. The status view model loaded its state
        // earlier, so `fetchAllData` reloads it to pick up the new badge.
        awaitNotNull { user.kycFinalized.takeIf { it } }
        status.fetchAllData()
        awaitNotNull { status.uiState.value.kycSection.takeIf { it.badgeState == BadgeState.UNDER_REVIEW && !it.mainButtonVisible } }

        // A document of each type asked for, then confirmed, as the documents screen does.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val file = File.createTempFile("payslip", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The uploads go through the repository directly, bypassing the documents screen.
        val documents = singleton<UploadDocumentsRepository>("uploadDocumentsRepositoryProvider")
        listOf("proof_of_income", "source_of_funds").forEach { type ->
            val documentType = DocumentType.fromOrDefault(type, true)
            documents.add(VerificationType.KYC, UriWrapper(Uri.fromFile(file), null), null, file.name, documentType)
            // `blockingAwait` blocks until the upload completes and rethrows its error, so each
            // type is uploaded before the next is added.
            documents.upload("en", documentType, VerificationType.KYC).blockingAwait()
        }
        status.fetchAllData()
        // The uploads alone leave the section `IN_PROGRESS`; it moves to `UNDER_REVIEW` only after
        // the confirm below.
        awaitNotNull { status.uiState.value.documentSection.takeIf { it.badgeState == BadgeState.IN_PROGRESS } }
        val confirm = viewModel<KycDocumentsViewModel>(main)
        // Confirming waits until the documents view model sees the uploads and enables the button.
        awaitNotNull { confirm.uiState.value.canConfirmEnabled.takeIf { it } }
        confirm.confirmDocuments()
        awaitNotNull { user.kycDocumentsConfirmed.takeIf { it } }
        status.fetchAllData()
        awaitNotNull { status.uiState.value.documentSection.takeIf { it.badgeState == BadgeState.UNDER_REVIEW } }
    }

    private fun addressVerification(main: ComponentActivity) {
        val address = viewModel<AddressVerificationViewModel>(main)
        // The residence comes from the user's own country in the stand-in's list.
        val loaded = awaitNotNull { address.uiState.value.takeIf { it.countryOfResidenceIso == "GB" && it.amountInvestmentValues.isNotEmpty() } }
        assertEquals("United Kingdom", loaded.countryOfResidenceName)
        address.setCountryOfCitizenship(CountryPickerResult(countryCodes = listOf("GB"), countryNames = listOf("United Kingdom")))
        address.setAddress("1 Sample Street")
        address.setCity("London")
        address.setZipCode("SW1A 1AA")
        address.setTIN("1234567890")
        address.setDateOfBirth(631152000000L)
        address.setIsResident(false)
        address.setExposedPerson(false)
        address.setAmountInvestment(loaded.amountInvestmentValues.first())
        // `saveAddress` is called only once every field set above makes the form submittable.
        awaitNotNull { address.uiState.value.canSubmit.takeIf { it } }
        address.saveAddress()
        awaitNotNull { address.uiState.value.success.takeIf { it } }
        // Comparing a pair makes a failure report both the address and the country at once.
        assertEquals("1 Sample Street" to "GB", user.address to user.country)
    }

    private fun leadersWithinMaxDrawdown(main: ComponentActivity) {
        val filters = viewModel<FilterViewModel>(main)
        val leaders = viewModel<LeadersBaseListViewModel>(main)
        fun shown(ids: List<Int>) = awaitNotNull {
            // Matches the exact ids in order, and only when no shimmer placeholder rows are left
            // from loading.
            leaders.uiState.value.leaders.map { it.id }.takeIf { it == ids && leaders.uiState.value.leaders.none { l -> l.isShimmerPlaceholder } }
        }
        filters.onRiskMaxDrawDownChange(max = "20")
        filters.onShowLeadersClicked()
        // Lets the filter be stored before `getLeaders` reloads the list with it.
        run(seconds = 1)
        leaders.getLeaders()
        // Seed drawdowns 12.4, 34, 6 and 48: up to 20 leaves 101 and 103, by performance score.
        shown(listOf(101, 103))
        // The drawdown maximum still applies, so adding the volatility minimum can only narrow 101
        // and 103.
        filters.onRiskVolatilityChange(min = "3")
        filters.onShowLeadersClicked()
        run(seconds = 1)
        leaders.getLeaders()
        shown(listOf(101))
    }

    private fun accountTypesCreated(main: ComponentActivity, state: BackendState) {
        AccountCreationTypes.values().forEach { type ->
            val form = ViewModelProvider(main)["create-${type.type}", AccountCreationViewModel::class.java]
            form.init(type.type)
            // The leverage choices load asynchronously, so the wait includes a non-empty list
            // before they are read.
            val choices = awaitNotNull { form.uiState.value.takeIf { !it.loading && it.leverageChoices.isNotEmpty() } }.leverageChoices
            assertEquals(listOf("1:50", "1:100", "1:200", "1:500"), choices.toAccountLeverageList().map { it.displayValue })
            form.updateLeverage("500")
            val before = state.accountsOf(user).size
            form.createAccount(type)
            awaitNotNull { form.uiState.value.canNavigateBack.takeIf { it } }
            // `drop(before).single()` fails unless exactly one account was appended by this
            // creation.
            val created = state.accountsOf(user).drop(before).single()
            assertEquals(type.type, created.serverType)
            // The leverage is not checked for the demo type.
            if (type != AccountCreationTypes.DEMO) assertEquals(500, created.leverage)
        }
    }

    private fun transferOnCopyRulePage(main: ComponentActivity, state: BackendState) {
        // Destructuring throws if fewer than two live accounts exist. With the seeding order,
        // `follower` is "Copy" with 1000 and `other` is "Main".
        val (follower, other) = state.accountsOf(user).filter { !it.demo }.take(2)
        val details = viewModel<CopyRuleDetailsViewModel>(main)
        details.init(user.copyRules.single().id)
        // Waits for the seeded rule's paused status to load before the transfer is started.
        awaitNotNull { details.uiState.value.takeIf { !it.loading && it.isPaused } }
        details.onBalanceOperation(BalanceOperationType.TRANSFER)
        // The view model holds the URL encoded; `Uri.decode` gives the plain address that OkHttp
        // requests.
        val url = Uri.decode(awaitNotNull { details.uiState.value.webviewEncodedUrl })
        // What the web view shows and sends: the page's form, with the user's other account to pick.
        val http = OkHttpClient()
        val page = http.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page, page.contains("<option value=\"${other.id}\">"))
        val form = FormBody.Builder().add("to", other.id.toString()).add("amount", "250").build()
        val action = Regex("action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val response = http.newCall(Request.Builder().url(url.substringBefore("/traderroom") + action).post(form).build()).execute()
        assertEquals(200, response.code)
        // 1000 seeded minus 250 leaves 750 on the follower, and the other account ends with the
        // 250.
        assertEquals(1000.0 - 250 to 250.0, follower.balance to other.balance)
        // The transfer went over HTTP outside the view model, so `init` reloads the rule to show
        // the new balance.
        details.init(user.copyRules.single().id)
        awaitNotNull { details.uiState.value.takeIf { !it.loading && it.balanceFormatted.contains("750") } }
    }

    private fun leverageChangeShown(main: ComponentActivity, state: BackendState) {
        val live = state.accountsOf(user).first { !it.demo }
        val accounts = singleton<AccountsRepository>("provideAccountsRepositoryProvider")
        // `switchAccount` is started and subscribed with empty handlers; the wait on the next line
        // is what checks that the switch happened.
        runBlocking { singleton<AccountService>("provideAccountServiceProvider").switchAccount(live.id.toString()) }.subscribe({}, {})
        awaitNotNull { accounts.getActiveAccount()?.takeIf { it.id == live.id.toString() } }
        // The id key gives a new overview view model, created after the switch, so it loads the
        // account just made active.
        val overview = ViewModelProvider(main)["overview-${live.id}", AccountOverviewViewModel::class.java]
        awaitNotNull { overview.uiState.value.takeIf { it.leverageDisplay == "1:100" } }
        overview.changeAccountLeverage(live.id.toString(), "200")
        // Waits for the backend's record first, then for the overview to show it.
        awaitNotNull { live.leverage.takeIf { it == 200 } }
        awaitNotNull { overview.uiState.value.takeIf { it.leverageDisplay == "1:200" } }
    }

    /** A GB user at the stand-in with a demo account and two live ones, the first following a leader on a paused rule. */
    private fun storeUser(state: BackendState) {
        user = User(state.nextId(), "kyc@example.com", null, "Secret123", "Test", "Trader", "GB", "London", null, "bvi")
        state.users[user.id] = user
        // Creation order matters: the demo account comes first, then the funded "Copy" account, so
        // "Copy" is the first live account the later steps pick.
        state.createAccount(user, true, "demo", "mt4", "USD", 100, "Demo")
        val follower = state.createAccount(user, false, "classic_ndd", "mt4", "USD", 100, "Copy")
        follower.balance = 1000.0
        state.createAccount(user, false, "classic_ndd", "mt4", "USD", 100, "Main")
        // The rule follows leader 101 from the "Copy" account. Its paused status is what
        // `transferOnCopyRulePage` waits for.
        user.copyRules += CopyRule(state.nextId(), 101, follower.id.toString(), 1000.0, JsonObject().apply { addProperty("name", "Steady") })
            .apply { status = "paused" }
        // The saved credentials match the seeded user's email and password, so the app can log in
        // with them at start.
        singleton<AuthRepository>("provideAuthRepositoryProvider").saveCredentials(
            AuthData(AuthorizationMethodType.METHOD_EMAIL, null, null, user.email, user.password, false)
        )
        // Sets the trading method to self-trading before the app starts.
        runBlocking { singleton<PreferencesRepository>("providePreferencesRepositoryProvider").setCurrentSelectedMethod(TradingMethod.SELF) }
    }
}
