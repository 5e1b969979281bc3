package com.ixlatec.app

import androidx.activity.compose.setContent
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthorizationMethodType
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeBottomSheetViewModel
import com.brilaria.feature.auth.registration.personal_data.RegistrationPersonalDataViewModel
import com.brilaria.feature.auth.registration.personal_data.model.PersonalDataType
import com.brilaria.feature.auth.registration.verification.RegistrationVerificationViewModel
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.copy_trading.leaders.LeadersBaseListViewModel
import com.brilaria.feature.profile.about_us.AboutUsRoute
import com.brilaria.feature.profile.about_us.AboutUsViewModel
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.AccountCreationViewModel
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.profile_screen.ProfileViewModel
import com.brilaria.feature.profile.verification.email.EmailVerificationViewModel
import com.brilaria.feature.self_trading.account_overview.bottomsheets.AccountOverviewReportViewModel
import com.quararo.common.date_picker.model.DatePickerDate
import com.quararo.common.date_picker.utils.convertDateComponentsToLong
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendState
import stubs.backend.User

/**
 * The stand-in's replies as the app's own view models read them, from one logged-in start:
 * registration checks invitation and verification codes and
 * shows the e-mail field's error; the profile offers KYC, asks for an e-mail code, and opens
 * accounts of each class it offers; today's report holds today's deposit; the profit calculator
 * compounds the leader's monthly fraction; About us draws its chart; with the stand-in gone, a
 * failed report for another period shows no summary of the earlier one.
 */
class StandInRepliesJobTest : AppStartHarness() {
    @Test
    fun appReadsTheStandInsReplies() {
        follow("standin-", { state -> ShadowChoreographer.setPaused(true); storeLoggedInUser(state) }) { main, state ->
            val user = state.users.values.single()

            // 1: an invitation code alone is checked against the partners; a wrong e-mail code fails.
            val invitation = viewModel<InvitationCodeBottomSheetViewModel>(main)
            invitation.setCode("NOPARTNER1")
            invitation.verifyInvitationCode()
            awaitNotNull { invitation.uiState.value.takeIf { !it.isLoading && !it.isCodeValid } }
            invitation.setCode(state.seed.getAsJsonArray("affiliates")[0].asString)
            invitation.verifyInvitationCode()
            awaitNotNull { invitation.uiState.value.takeIf { it.closeBottomSheet } }

            val email = "new.trader@example.com"
            val emailCode = state.makeCode(email)
            val verification = viewModel<RegistrationVerificationViewModel>(main)
            verification.setEmail(email)
            verification.onOTPAutofill(if (emailCode == "111111") "222222" else "111111")
            verification.validateInput(AuthorizationType.REG_EMAIL)
            awaitNotNull { verification.uiState.value.takeIf { !it.loading && it.isCodeInvalid } }
            verification.onOTPAutofill(emailCode)
            verification.validateInput(AuthorizationType.REG_EMAIL)
            awaitNotNull { verification.uiState.value.takeIf { !it.loading && !it.isCodeInvalid && it.error == null } }

            // 3: an invalid e-mail in the personal data shows the stand-in's message at the e-mail field.
            val personal = viewModel<RegistrationPersonalDataViewModel>(main)
            personal.setData(
                authorizationType = AuthorizationType.REG_PHONE, countryId = "1", countryCode = "+44", countryISO = "GB",
                phone = "7700900123", email = "not-an-email", password = "Secret123", invitationCode = null,
                verificationCode = state.makeCode("+447700900123"), jurisdiction = null
            )
            personal.onFirstNameChange("New")
            personal.onLastNameChange("Trader")
            personal.onValidatePersonalData()
            awaitNotNull { personal.uiState.value.takeIf { !it.isLoading && it.errorType != null } }
            assertEquals(PersonalDataType.EMAIL, personal.uiState.value.errorType)
            assertEquals("Invalid e-mail", personal.getErrorText(PersonalDataType.EMAIL)?.value)

            // 5: a new user has the KYC questionnaire to fill.
            val profile = viewModel(main) { factory: ProfileViewModel.Factory -> factory.create(true) }
            awaitNotNull { profile.uiState.value.isKycVisible.takeIf { it } }

            // 2: asking for a code for a new e-mail opens the code screen.
            val emailChange = viewModel<EmailVerificationViewModel>(main)
            emailChange.setEmail("changed@example.com")
            emailChange.verify()
            awaitNotNull { emailChange.uiState.value.openNextScreen.takeIf { it } }

            // 4: today's report holds the demo account's deposit of today.
            val report = viewModel<AccountOverviewReportViewModel>(main)
            val today = convertDateComponentsToLong(LocalDate.now())
            report.getOverviewReportForPeriod(today, today)
            assertNotNull(awaitNotNull { report.uiState.value.dateReportResult.singleOrNull() }.deposit)

            // 6: 2,500 over six months with a leader's 6.2% a month gives about a thousand, not millions.
            val leaders = viewModel<LeadersBaseListViewModel>(main)
            leaders.onLeaderInvestmentEntered(2500, InvestmentPeriod.SIX_MONTHS)
            val profit = awaitNotNull {
                leaders.uiState.value.leaders.firstOrNull { it.id == 101 }?.expectedProfitCalculation?.expectedProfit?.takeIf { it.isNotEmpty() }
            }
            assertTrue(profit, profit.filter { it.isDigit() }.toInt() in 1000..1200)

            // 8: each class the app offers, live and demo, opens an account at the stand-in.
            val creation = viewModel<AccountCreationViewModel>(main)
            for (type in listOf(AccountCreationTypes.CENT_PRO, AccountCreationTypes.CLASSIC_STANDARD, AccountCreationTypes.DEMO)) {
                val before = state.accountsOf(user).size
                creation.init(type.type)
                awaitNotNull { creation.uiState.value.takeIf { !it.loading } }
                creation.createAccount(type)
                val made = awaitNotNull { state.accountsOf(user).drop(before).singleOrNull() }
                assertEquals(type.type, made.serverType)
                assertEquals(type == AccountCreationTypes.DEMO, made.demo)
            }

            // 9: About us draws its chart of opened accounts.
            val about = viewModel<AboutUsViewModel>(main)
            awaitNotNull { about.uiState.value.takeIf { !it.loading } }
            main.setContent { ForexTheme(false) { AboutUsRoute(about) {} } }
            run(seconds = 2)
            shot("standin-about-us")
            assertTrue(about.uiState.value.userChartData.size > 1)

            // 10: with the stand-in gone, the report for another period keeps no summary of today's.
            assertTrue(report.uiState.value.reportResult.endBalance.isNotEmpty())
            backend.shutdown()
            val yesterday = convertDateComponentsToLong(LocalDate.now().minusDays(1))
            report.resetReportState()
            report.onDateChange(DatePickerDate(yesterday, yesterday))
            assertEquals("", awaitNotNull { report.uiState.value.reportResult.endBalance.takeIf { it.isEmpty() } })
        }
    }
}
