/*
 * Backs a profile screen by gathering account data into one ProfileState flow and turning menu
 * clicks into events. On creation, one coroutine calls a fixed series of use cases in order, each
 * awaited before the next. It folds each successful result into the state and ends by building the
 * menu list and clearing isLoading. A country of residence starts a separate chain: company info
 * first, then the jurisdiction code, which reads values that earlier steps stored in the state.
 * Clicks are re-emitted on a shared flow, and only self-trading instances also collect account
 * banner header data.
 */
package com.brilaria.feature.profile.profile_screen

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase
import com.brilaria.core.domain.authorization.usecase.GetJurisdictionCodeUseCase
import com.brilaria.core.domain.authorization.usecase.GetPrivacyPolicyUrlUseCase
import com.brilaria.core.domain.authorization.usecase.JurisdictionParams
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel
import com.brilaria.core.domain.config.usecase.GetJurisdictionCompanyInfoUseCase
import com.brilaria.core.domain.messages.model.MessageCount
import com.brilaria.core.domain.messages.usecase.GetMessageCountUseCase
import com.brilaria.core.domain.messages.usecase.UpdateUnreadMessagesCountUseCase
import com.brilaria.core.domain.user.GetUserContactInformationUseCase
import com.brilaria.core.domain.user.GetUserCountryOfResidenceUseCase
import com.brilaria.core.domain.user.usecase.GetUserIsKycQuestionnaireUseCase
import com.brilaria.core.domain.user.usecase.GetUserIsVerifiedUseCase
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.profile_screen.model.ProfileCardItem
import com.brilaria.feature.profile.profile_screen.model.ProfileItem
import com.brilaria.remote_config.FireBaseRemoteConfig

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Built through Factory so the caller supplies isSelfTrading at creation. Everything else comes
 * from injection, and locale is a function that is called each time a jurisdiction code is
 * requested.
 */
@HiltViewModel(assistedFactory = ProfileViewModel.Factory::class)
class ProfileViewModel @AssistedInject constructor(
    getUserNameUseCase: GetUserNameUseCase,
    getUserContactInformation: GetUserContactInformationUseCase,
    getUserIsVerifiedUseCase: GetUserIsVerifiedUseCase,
    getMessageCountUseCase: GetMessageCountUseCase,
    getUserIsKycQuestionnaireUseCase: GetUserIsKycQuestionnaireUseCase,
    private val updateUnreadMessagesUseCase: UpdateUnreadMessagesCountUseCase,
    private val getUserCountryOfResidenceUseCase: GetUserCountryOfResidenceUseCase,
    private val getPrivacyPolicyUrlUseCase: GetPrivacyPolicyUrlUseCase,
    private val getCurrentAccountVerificationProviderUseCase: GetCurrentAccountVerificationProviderUseCase,
    private val getJurisdictionCodeUseCase: GetJurisdictionCodeUseCase,
    private val getJurisdictionCompanyInfoUseCase: GetJurisdictionCompanyInfoUseCase,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    private val accountBannerObserver: AccountBannerObserver,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val flavorProvider: FlavorProvider,
    @LocaleQualifier private val locale: () -> String,
    @Assisted isSelfTrading: Boolean,
) : ViewModel() {

    /**
     * Seeded only with isSelfTrading. The screen shows the other defaults, including isMarkets4You
     * = true and isLoading = true, until the init coroutines overwrite them.
     */
    private val _uiState = MutableStateFlow(ProfileState(isSelfTrading = isSelfTrading))
    val uiState: StateFlow<ProfileState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * value. A click made while nothing is collecting is dropped.
     */
    private val _itemClickSharedFlow = MutableSharedFlow<ProfileOptionId>()
    val itemClickFlow: SharedFlow<ProfileOptionId> = _itemClickSharedFlow.asSharedFlow()

    /**
     * Count 0 with an empty display string is what the MESSAGES item shows if fetching the message
     * count fails.
     */
    private var messageCount: MessageCount = MessageCount(
        count = 0,
        displayCount = "",
    )

    private var privacyUrl: String = ""

    /**
     * Defaults to SUMSUB until the provider lookup succeeds. If that lookup fails, the
     * verification state and KYC visibility below still treat the account as SumSub.
     */
    private var accountVerificationProvider: AccountVerificationProvider = AccountVerificationProvider.SUMSUB

    init {
        // getProfileItems reads isMarkets4You from state, so the list built later shows whatever
        // flavor value is in the state at that moment.
        viewModelScope.launch {
            _uiState.update {
                it.copy(isMarkets4You = flavorProvider.isMarkets4You)
            }
        }
        viewModelScope.launch {
            // Each step runs after the previous one has finished. A failed step changes nothing,
            // and the next step still runs.
            getUserNameUseCase.invoke(Unit).fold(
                onSuccess = { name ->
                    _uiState.update {
                        it.copy(
                            profileCardItem = it.profileCardItem.copy(
                                username = UiText.DynamicString(name),
                                userInitials = getUserInitials(name),
                            ),
                        )
                    }
                },
            )

            // A null country or a null id skips the jurisdiction chain entirely, so
            // userCountryOfResidenceId stays "" and both jurisdiction fields stay null.
            getUserCountryOfResidenceUseCase.invoke(Unit).fold(
                onSuccess = { country ->
                    country?.id?.let { userCountryOfResidenceId ->
                        _uiState.update { it.copy(userCountryOfResidenceId = userCountryOfResidenceId) }
                        // The id is written to state first because getCurrentJurisdictionCode
                        // reads countryCode from _uiState rather than taking it as an argument.
                        getJurisdictionCompanyInfo()
                    }
                },
            )

            getUserContactInformation.invoke(Unit).fold(
                onSuccess = { contactInfo ->
                    _uiState.update {
                        it.copy(
                            profileCardItem = it.profileCardItem.copy(
                                contactInformation = UiText.DynamicString(contactInfo.orEmpty()),
                            ),
                        )
                    }
                },
            )

            // Must run before the verification and KYC steps, since both branch on
            // accountVerificationProvider.
            getCurrentAccountVerificationProviderUseCase.invoke(Unit).fold(
                onSuccess = { result ->
                    accountVerificationProvider = result
                    _uiState.update {
                        it.copy(
                            profileCardItem = it.profileCardItem.copy(
                                isSumSubEnabled = accountVerificationProvider.isSumSub(),
                            ),
                        )
                    }
                },
            )

            getUserIsVerifiedUseCase.invoke(Unit).fold(
                onSuccess = { isVerified ->
                    val accountVerificationState = when {
                        isVerified -> AccountBannerVerificationState.VERIFIED
                        accountVerificationProvider.isSumSub() -> AccountBannerVerificationState.SUMSUB_VERIFICATION
                        else -> AccountBannerVerificationState.ACCOUNT_VERIFICATION
                    }
                    _uiState.update {
                        it.copy(
                            profileCardItem = it.profileCardItem.copy(
                                verificationState = accountVerificationState,
                            ),
                        )
                    }
                },
            )

            // Runs before the count is read. Its result is passed to fold with no handlers, so it
            // does not stop the steps that follow.
            updateUnreadMessagesUseCase.invoke(Unit)
                .fold()
            getMessageCountUseCase.invoke(Unit).fold(
                onSuccess = { count -> messageCount = count },
            )

            getPrivacyPolicyUrlUseCase.invoke(Unit).fold(
                onSuccess = { privacyUrl = it },
            )

            // Done only after every step above has finished. The MESSAGES badge uses the fetched
            // count, or the zero default if fetching failed.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    profileItemList = getProfileItems(messageCount),
                )
            }

            // Runs after isLoading is cleared, so the KYC flag can change after the list appears.
            // For SumSub the questionnaire flag is ignored and KYC is always hidden.
            getUserIsKycQuestionnaireUseCase.invoke(Unit).fold(
                onSuccess = { isKycQuestionnaire ->
                    if (accountVerificationProvider.isSumSub()) {
                        _uiState.update { it.copy(isKycVisible = false) }
                    } else {
                        _uiState.update { it.copy(isKycVisible = isKycQuestionnaire) }
                    }
                },
            )
        }

        // The banner is set up only for self-trading. The header flow is collected for the
        // ViewModel's lifetime, and every emission replaces headerData.
        if (isSelfTrading) {
            accountBannerObserver.setupAccountBanner(viewModelScope)
            accountBannerObserver.accountHeaderData.onEach { data ->
                _uiState.update { it.copy(headerData = data) }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Splits on single spaces and keeps each part's first character, with no case change or limit.
     * For example, "alpha beta" gives "ab" and "a b c" gives "abc". Double spaces produce empty
     * parts, which mapNotNull drops, and an empty name gives "".
     */
    internal fun getUserInitials(username: String): UiText =
        UiText.DynamicString(username.split(" ").mapNotNull { it.firstOrNull() }.joinToString(""))

    /**
     * Launched as its own coroutine, so it runs alongside the remaining init steps. A failure is
     * only logged and leaves jurisdictions empty. A success stores the list before requesting the
     * code, because the code lookup matches against it.
     */
    private fun getJurisdictionCompanyInfo() {
        viewModelScope.launch {
            getJurisdictionCompanyInfoUseCase.invoke(Unit).fold(
                onError = { exception, _ ->
                    Timber.w(exception, "Could not fetch jurisdiction info from remote config")
                },
                onSuccess = { jurisdictionCompanyInfo ->
                    _uiState.update { it.copy(jurisdictions = jurisdictionCompanyInfo) }
                    getCurrentJurisdictionCode()
                },
            )
        }
    }

    /**
     * Reads the country id from state when the coroutine starts. The third JurisdictionParams
     * argument is passed positionally as null.
     */
    private fun getCurrentJurisdictionCode() {
        viewModelScope.launch {
            val params = JurisdictionParams(
                locale = locale(),
                countryCode = _uiState.value.userCountryOfResidenceId,
                null,
            )
            getJurisdictionCodeUseCase.invoke(params).fold(
                onError = { exception, _ ->
                    Timber.w(exception, "Could not fetch jurisdiction code")
                },
                onSuccess = { jurisdictionCodeString ->
                    _uiState.update {
                        // The string is converted twice, once for the stored code and once to look
                        // up the matching info text in the jurisdictions saved by
                        // getJurisdictionCompanyInfo.
                        it.copy(
                            currentJurisdictionCode = JurisdictionCode.getJurisdictionCode(jurisdictionCodeString),
                            currentJurisdictionInfo = getCurrentJurisdictionInfo(JurisdictionCode.getJurisdictionCode(jurisdictionCodeString)),
                        )
                    }
                },
            )
        }
    }

    /**
     * The first entry with an equal code wins. The function returns null for an empty list, for no
     * match, or for a match whose info is null.
     */
    private fun getCurrentJurisdictionInfo(jurisdictionCode: JurisdictionCode?): String? =
        _uiState.value.jurisdictions.find { it.jurisdictionCode == jurisdictionCode }?.info

    /**
     * Builds groups separated by SectionTitle, and position marks each item's place in its group.
     * An OptionItem built without a position keeps the default of ProfileItem, which is not shown
     * here. Without Markets4You and with both remote flags off, the list has 13 entries: accounts,
     * title, three settings items, title, support, call, messages, title, legal, title and log
     * out. Markets4You adds trading preferences and About, and both flags on add two more, giving
     * 17.
     */
    internal fun getProfileItems(messageCount: MessageCount): List<ProfileItem> {
        return buildList {
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.MY_ACCOUNTS,
                    icon = R.drawable.ic_profile_accounts,
                    name = UiText.StringResource(R.string.profile_accounts),
                    position = if (_uiState.value.isMarkets4You) {
                        ProfileItem.OptionPosition.FIRST
                    } else {
                        ProfileItem.OptionPosition.SINGLE
                    },
                ),
            )
            if (_uiState.value.isMarkets4You) {
                add(
                    ProfileItem.OptionItem(
                        id = ProfileOptionId.TRADING_PREFERENCES,
                        icon = R.drawable.ic_profile_trading_preferences,
                        name = UiText.StringResource(R.string.profile_trading_preferences),
                        position = ProfileItem.OptionPosition.LAST,
                    ),
                )
            }
            add(ProfileItem.SectionTitle)
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.NOTIFICATIONS,
                    icon = R.drawable.ic_notification,
                    name = UiText.StringResource(R.string.profile_notifications),
                    position = ProfileItem.OptionPosition.FIRST,
                ),
            )
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.PRIVACY_AND_SECURITY,
                    icon = R.drawable.ic_profile_security,
                    name = UiText.StringResource(R.string.profile_privacy_security),
                ),
            )
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.SETTINGS,
                    icon = R.drawable.ic_profile_settings,
                    name = UiText.StringResource(R.string.profile_divider_settings),
                    position = ProfileItem.OptionPosition.LAST,
                ),
            )

            add(ProfileItem.SectionTitle)
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.SUPPORT,
                    icon = R.drawable.ic_profile_support,
                    name = UiText.StringResource(R.string.profile_support_title),
                    position = ProfileItem.OptionPosition.FIRST,
                ),
            )
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.CALL_US,
                    icon = R.drawable.ic_profile_call_us,
                    name = UiText.StringResource(R.string.profile_call),
                ),
            )
            // The count and display string come from the argument rather than the field, so
            // callers decide which MessageCount is shown.
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.MESSAGES,
                    icon = R.drawable.ic_profile_messages,
                    name = UiText.StringResource(R.string.profile_messages),
                    messageCount = messageCount.count,
                    messageDisplayCount = messageCount.displayCount,
                ),
            )
            // Remote config is queried each time the list is built, so the bug-report and feedback
            // items reflect the flags at build time.
            if (fireBaseRemoteConfig.isReportBugEnabled()) {
                add(
                    ProfileItem.OptionItem(
                        id = ProfileOptionId.REPORT_BUG,
                        icon = R.drawable.ic_profile_report_bug,
                        name = UiText.StringResource(R.string.profile_bug_report),
                    ),
                )
            }
            if (fireBaseRemoteConfig.isSendFeedbackEnabled()) {
                add(
                    ProfileItem.OptionItem(
                        id = ProfileOptionId.SUGGEST_IMPROVEMENTS,
                        icon = R.drawable.ic_profile_suggest_improvements,
                        name = UiText.StringResource(R.string.profile_suggest_improvements),
                        position = ProfileItem.OptionPosition.LAST,
                    ),
                )
            }

            add(ProfileItem.SectionTitle)
            // About is added only for Markets4You, which is also when legal agreements becomes
            // LAST instead of SINGLE.
            if (_uiState.value.isMarkets4You) {
                add(
                    ProfileItem.OptionItem(
                        id = ProfileOptionId.ABOUT_TRADE4YOU,
                        icon = R.drawable.ic_about_m4y,
                        name = UiText.StringResource(com.brilaria.core.common.R.string.profile_option_about_trade4you),
                        position = ProfileItem.OptionPosition.FIRST,
                    ),
                )
            }
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.LEGAL_AGREEMENTS,
                    icon = R.drawable.ic_profile_legal_agreements,
                    name = UiText.StringResource(R.string.profile_agreements),
                    position = if (_uiState.value.isMarkets4You) {
                        ProfileItem.OptionPosition.LAST
                    } else {
                        ProfileItem.OptionPosition.SINGLE
                    },
                ),
            )

            // Log out always forms its own single-item group at the end.
            add(ProfileItem.SectionTitle)
            add(
                ProfileItem.OptionItem(
                    id = ProfileOptionId.LOG_OUT,
                    icon = R.drawable.ic_profile_logout,
                    name = UiText.StringResource(R.string.profile_logout),
                    position = ProfileItem.OptionPosition.SINGLE,
                ),
            )
        }
    }

    /**
     * Each click gets its own coroutine. Analytics for SETTINGS and TRADING_PREFERENCES is
     * recorded only after emit returns, so it waits until collectors have received the id. Other
     * ids only emit.
     */
    fun onItemClicked(id: ProfileOptionId) {
        viewModelScope.launch {
            _itemClickSharedFlow.emit(id)
            when (id) {
                ProfileOptionId.SETTINGS -> commonAnalyticsInteractor.onViewSettings()
                ProfileOptionId.TRADING_PREFERENCES -> commonAnalyticsInteractor.onViewTradingPreferences()
                else -> Unit
            }
        }
    }

    /**
     * The defaults shown here are what the screen sees before loading. isLoading turns false only
     * once the menu list has been built, and currentJurisdictionCode and currentJurisdictionInfo
     * stay null unless the whole country-to-code chain succeeds.
     */
    data class ProfileState(
        val isMarkets4You: Boolean = true,
        val isLoading: Boolean = true,
        val profileItemList: List<ProfileItem> = emptyList(),
        val profileCardItem: ProfileCardItem = ProfileCardItem.empty(),
        val isKycVisible: Boolean = false,
        val userCountryOfResidenceId: String = "",
        val jurisdictions: List<JurisdictionCompanyInfoModel> = listOf(),
        val currentJurisdictionCode: JurisdictionCode? = null,
        val currentJurisdictionInfo: String? = null,
        val isSelfTrading: Boolean = false,
        val headerData: AccountInfoUiState? = null,
    )

    /**
     * Supplies the assisted isSelfTrading value that Hilt cannot inject.
     */
    @AssistedFactory
    interface Factory {
        fun create(isSelfTrading: Boolean): ProfileViewModel
    }
}
