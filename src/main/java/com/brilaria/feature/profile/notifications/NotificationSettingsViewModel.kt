/*
 * Drives a notification settings screen. It loads the user's settings for internal, push, email
 * and SMS events, turns them into an ordered list of section titles, warnings and toggle rows, and
 * sends each toggle through a use case. All state lives in one NotificationsState flow:
 * notificationSettings holds the last confirmed list, while notificationSettingsItemList holds the
 * rows shown, which can run ahead of it. onInit must be called first, because it reads the remote
 * config visibility flags, follows the user's region and verification, and fetches the settings. A
 * toggle updates the rows at once, calls the matching use case, and then either commits the change
 * to notificationSettings or rebuilds the rows with the old value.
 */
package com.brilaria.feature.profile.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.model.NotificationSettings
import com.brilaria.core.domain.notifications.model.NotificationSettingsResult
import com.brilaria.core.domain.notifications.usecase.GetNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SetEmailNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SetInternalNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SetSmsNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SubscribeToPushNotificationUseCase
import com.brilaria.core.domain.notifications.usecase.UnsubscribeFromPushNotificationUseCase
import com.brilaria.core.domain.utils.extension.isUserInChina
import com.brilaria.core.domain.utils.extension.isUserInHongKong
import com.brilaria.core.domain.utils.extension.isUserInRussia
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.notifications.model.NotificationItemId
import com.brilaria.feature.profile.notifications.model.NotificationItemType
import com.brilaria.feature.profile.notifications.model.NotificationSettingsItem
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. Every collaborator is a use case or the remote config wrapper, so
 * the only mutable state held here is _uiState.
 */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    private val subscribeToPushNotificationUseCase: SubscribeToPushNotificationUseCase,
    private val unsubscribeFromPushNotificationUseCase: UnsubscribeFromPushNotificationUseCase,
    private val setInternalNotificationSettingsUseCase: SetInternalNotificationSettingsUseCase,
    private val setEmailNotificationSettingsUseCase: SetEmailNotificationSettingsUseCase,
    private val setSmsNotificationSettingsUseCase: SetSmsNotificationSettingsUseCase,
    private val observeUserUseCase: ObserveUserUseCase,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
) : ViewModel() {

    /**
     * Single source of UI state. Every write goes through update, and several private helpers read
     * uiState.value while they build, so the order of writes inside one coroutine matters.
     */
    private val _uiState = MutableStateFlow(NotificationsState())
    val uiState: StateFlow<NotificationsState> = _uiState.asStateFlow()

    /**
     * Entry point for the screen. areNotificationsEnabled is the notification permission state the
     * caller passes in. Each call launches three new coroutines, one of which is a user collector
     * that runs as long as viewModelScope.
     */
    fun onInit(areNotificationsEnabled: Boolean) {
        // Remote config flags decide whether the deposit, withdrawal and verification push rows
        // appear. getNotificationSettingItems reads them live from the state.
        viewModelScope.launch { updatePushNotificationVisibilityState() }
        viewModelScope.launch {
            // Null users are dropped, so the region and verification flags keep their false
            // defaults until a user arrives.
            observeUserUseCase().filterNotNull().collect { user ->
                _uiState.update {
                    it.copy(
                        isUserInChina = user.isUserInChina,
                        isUserInHongKong = user.isUserInHongKong,
                        isUserInRussia = user.isUserInRussia,
                        isPhoneVerified = user.phoneNumberVerified == true,
                        userPhoneNumber = user.phone.orEmpty(),
                        isEmailVerified = user.emailVerified == true,
                        userEmail = user.email.orEmpty(),
                    )
                }
                // While the first fetch is still running, the fetch builds the rows itself, so the
                // rebuild is skipped here. After that, every user emission rebuilds the rows from
                // the stored settings. For example, verifying an email removes the email warning
                // and enables the email toggles.
                if (!uiState.value.initLoading) refreshSettingsUI()
            }
        }
        // On success, the rows are built from the fetched result before notificationSettings is
        // stored and before initLoading turns false. The build uses whatever user flags are
        // already in state, and a user emission that arrives before initLoading clears is ignored
        // by the guard above.
        viewModelScope.launch {
            // Stored before the fetch suspends, so the first build of the rows sees the permission
            // state passed in.
            _uiState.update { it.copy(areNotificationsEnabled = areNotificationsEnabled) }
            // The success value carries both the settings list and whether the push part loaded.
            // The build below stores that second flag.
            val getNotificationSettingsResult = getNotificationSettingsUseCase(Unit)
            // On failure initLoading ends and the row list stays empty.
            getNotificationSettingsResult.fold(
                onError = { _, _ -> _uiState.update { state -> state.copy(initLoading = false) } },
                onSuccess = {
                    _uiState.update { state ->
                        state.copy(
                            notificationSettingsItemList = getNotificationSettingItems(it),
                            notificationSettings = it.notificationSettingsList,
                        )
                    }
                    _uiState.update { state -> state.copy(initLoading = false) }
                }
            )
        }
    }

    /**
     * Handles one toggle tap. loading is set to true first, and every path through the channel
     * setters sets it back to false, either by committing or by reverting. The id chooses both the
     * channel and the event type. MESSAGES goes to the internal channel as COMPANY_NEWS_INTERNAL,
     * and CONFIRMATION_CODES_WITHDRAWALS goes to SMS as WITHDRAWAL_REQUEST.
     */
    fun onCheckedChange(notificationItemId: NotificationItemId, value: Boolean) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // One branch per row id, mirroring the id mapping in getNotificationSettingItems. A
            // new row id has to be added both here and in the row builder.
            when (notificationItemId) {
                NotificationItemId.MESSAGES -> {
                    setInternalNotificationSettings(NotificationEventType.COMPANY_NEWS_INTERNAL, value)
                }

                // Push rows go through subscribe or unsubscribe rather than a whole-list update.
                NotificationItemId.DEPOSIT_PUSH -> {
                    setPushNotificationSettings(NotificationEventType.DEPOSIT_PUSH, value)
                }

                NotificationItemId.WITHDRAWAL_PUSH -> {
                    setPushNotificationSettings(NotificationEventType.WITHDRAWAL_PUSH, value)
                }

                NotificationItemId.VERIFICATION_PUSH -> {
                    setPushNotificationSettings(NotificationEventType.VERIFICATION_PUSH, value)
                }

                // Email rows send the whole settings list with this one entry changed.
                NotificationItemId.NEWS_SERVICE -> {
                    setEmailNotificationSettings(NotificationEventType.COMPANY_NEWS, value)
                }

                NotificationItemId.PROMOTIONS -> {
                    setEmailNotificationSettings(NotificationEventType.PROMOTIONS, value)
                }

                NotificationItemId.EDUCATION_MATERIALS -> {
                    setEmailNotificationSettings(NotificationEventType.EDUCATION_MATERIALS, value)
                }

                NotificationItemId.TRADING_SCHEDULE -> {
                    setEmailNotificationSettings(NotificationEventType.TRADING_SCHEDULE, value)
                }

                // SMS rows use the same whole-list update as email.
                NotificationItemId.DEPOSITS -> {
                    setSmsNotificationSettings(NotificationEventType.DEPOSIT, value)
                }

                NotificationItemId.WITHDRAWALS -> {
                    setSmsNotificationSettings(NotificationEventType.WITHDRAWAL, value)
                }

                NotificationItemId.CONFIRMATION_CODES_WITHDRAWALS -> {
                    setSmsNotificationSettings(NotificationEventType.WITHDRAWAL_REQUEST, value)
                }
            }
        }
    }

    /**
     * Rebuilds the rows from the last confirmed settings without fetching. The push toggles become
     * enabled or disabled, the push warning appears or goes away, and the messages row moves
     * between FIRST and DEFAULT.
     */
    fun onPermissionCheck(areNotificationsEnabled: Boolean) {
        _uiState.update { it.copy(areNotificationsEnabled = areNotificationsEnabled) }
        refreshSettingsUI()
    }

    /**
     * Copies the three push visibility flags from remote config into state. Only onInit calls
     * this, so a later remote config change shows only after onInit runs again.
     */
    private fun updatePushNotificationVisibilityState() {
        _uiState.update {
            it.copy(
                isDepositNotificationVisible = fireBaseRemoteConfig.getIsDepositNotificationsEnabled(),
                isWithdrawNotificationVisible = fireBaseRemoteConfig.getIsWithdrawNotificationsEnabled(),
                isVerificationNotificationVisible = fireBaseRemoteConfig.getIsVerificationNotificationsEnabled(),
            )
        }
    }

    /**
     * Builds the rows from a settings list in the list's own order and never sorts. A section's
     * title and warning are emitted when its lead event type is met: COMPANY_NEWS_INTERNAL for
     * push, COMPANY_NEWS for email, DEPOSIT for SMS. The lead type must therefore come before the
     * rest of its section in the input. Example, push with permission off and all flags on: title,
     * push warning, messages at DEFAULT, deposit and withdrawal at DEFAULT, verification at LAST.
     */
    private fun getNotificationSettingItems(notificationSettings: NotificationSettingsResult): List<NotificationSettingsItem> {
        val notificationSettingsItems = mutableListOf<NotificationSettingsItem>()
        // These flags are read once for each build. If they change later, the rows only change on
        // the next rebuild (a user update, a toggle or onPermissionCheck).
        val areNotificationsEnabled = uiState.value.areNotificationsEnabled
        val isUserInChina = uiState.value.isUserInChina
        val isUserInHongKong = uiState.value.isUserInHongKong
        val isUserInRussia = uiState.value.isUserInRussia
        val isEmailVerified = uiState.value.isEmailVerified
        val isPhoneVerified = uiState.value.isPhoneVerified
        // Side effect: stores the push success flag of the given result. updateSettingsUI and
        // refreshSettingsUI pass the current flag back in, so in practice only the fetch in onInit
        // changes it. Because this writes _uiState, a caller running the build inside an update
        // block can see that block run again, so the build must stay free of other side effects.
        _uiState.update { it.copy(wasPushResponseSuccessful = notificationSettings.wasPushResponseSuccessful) }

        // Each setting yields at most one toggle row, plus a title and possibly a warning when it
        // is a section's lead type. return@forEach moves on to the next setting.
        notificationSettings.notificationSettingsList.forEach { notificationSetting ->
            when (notificationSetting.eventType) {
                NotificationEventType.COMPANY_NEWS_INTERNAL, NotificationEventType.DEPOSIT_PUSH,
                NotificationEventType.WITHDRAWAL_PUSH, NotificationEventType.VERIFICATION_PUSH,
                -> {
                    // The warning sits between the title and the first row. That is why the
                    // messages row drops from FIRST to DEFAULT when the warning is shown.
                    if (notificationSetting.eventType == NotificationEventType.COMPANY_NEWS_INTERNAL) {
                        notificationSettingsItems.add(
                            NotificationSettingsItem.SectionTitle(
                                UiText.StringResource(R.string.notification_settings_push_notifications),
                            )
                        )

                        if (!areNotificationsEnabled) notificationSettingsItems.add(
                            NotificationSettingsItem.WarningMessage(
                                UiText.StringResource(R.string.notif_settings_push_error),
                                NotificationSettingsItem.VerificationType.PUSH
                            )
                        )
                    }

                    // These visibility flags are read live from uiState rather than from the
                    // snapshot above. A hidden push type adds no row, and the positions of the
                    // other rows do not change.
                    if (notificationSetting.eventType == NotificationEventType.DEPOSIT_PUSH) {
                        if (!uiState.value.isDepositNotificationVisible) return@forEach
                    }

                    if (notificationSetting.eventType == NotificationEventType.WITHDRAWAL_PUSH) {
                        if (!uiState.value.isWithdrawNotificationVisible) return@forEach
                    }

                    if (notificationSetting.eventType == NotificationEventType.VERIFICATION_PUSH) {
                        if (!uiState.value.isVerificationNotificationVisible) return@forEach
                    }

                    // Inside these nested whens, the else branches cannot match the event types
                    // this outer branch admits. They exist only so that each when yields a value.
                    notificationSettingsItems.add(
                        NotificationSettingsItem.SettingItem(
                            id = when (notificationSetting.eventType) {
                                NotificationEventType.COMPANY_NEWS_INTERNAL -> NotificationItemId.MESSAGES
                                NotificationEventType.DEPOSIT_PUSH -> NotificationItemId.DEPOSIT_PUSH
                                NotificationEventType.WITHDRAWAL_PUSH -> NotificationItemId.WITHDRAWAL_PUSH
                                NotificationEventType.VERIFICATION_PUSH -> NotificationItemId.VERIFICATION_PUSH
                                else -> return@forEach
                            },
                            type = if (notificationSetting.eventType == NotificationEventType.COMPANY_NEWS_INTERNAL) {
                                NotificationItemType.INTERNAL
                            } else {
                                NotificationItemType.PUSH
                            },
                            name = when (notificationSetting.eventType) {
                                NotificationEventType.COMPANY_NEWS_INTERNAL -> UiText.StringResource(
                                    R.string.notif_settings_in_app_messages
                                )

                                NotificationEventType.DEPOSIT_PUSH -> UiText.StringResource(R.string.accounts_deposit)
                                NotificationEventType.WITHDRAWAL_PUSH -> UiText.StringResource(R.string.accounts_withdraw)
                                NotificationEventType.VERIFICATION_PUSH -> UiText.StringResource(R.string.title_verification)
                                else -> return@forEach
                            },
                            isChecked = notificationSetting.isEnabled,
                            isEnabled = areNotificationsEnabled,
                            position = when (notificationSetting.eventType) {
                                // Position marks where the row sits in its section. The messages
                                // row is FIRST only when no warning sits above it. With permission
                                // on: messages FIRST, deposit DEFAULT, withdrawal DEFAULT,
                                // verification LAST.
                                NotificationEventType.COMPANY_NEWS_INTERNAL -> {
                                    if (areNotificationsEnabled) NotificationSettingsItem.SettingPosition.FIRST
                                    else NotificationSettingsItem.SettingPosition.DEFAULT
                                }

                                NotificationEventType.DEPOSIT_PUSH -> NotificationSettingsItem.SettingPosition.DEFAULT
                                NotificationEventType.WITHDRAWAL_PUSH -> NotificationSettingsItem.SettingPosition.DEFAULT
                                NotificationEventType.VERIFICATION_PUSH -> NotificationSettingsItem.SettingPosition.LAST
                                else -> return@forEach
                            }
                        )
                    )
                }

                // Email section follows the same pattern, gated on email verification instead of
                // notification permission. An unverified user sees the title, the email warning
                // and all four rows disabled, with news at DEFAULT.
                NotificationEventType.COMPANY_NEWS, NotificationEventType.PROMOTIONS,
                NotificationEventType.EDUCATION_MATERIALS, NotificationEventType.TRADING_SCHEDULE,
                -> {
                    if (notificationSetting.eventType == NotificationEventType.COMPANY_NEWS) {
                        notificationSettingsItems.add(
                            NotificationSettingsItem.SectionTitle(
                                UiText.StringResource(R.string.notif_settings_email)
                            )
                        )

                        if (!isEmailVerified) notificationSettingsItems.add(
                            NotificationSettingsItem.WarningMessage(
                                UiText.StringResource(R.string.notif_settings_email_error),
                                NotificationSettingsItem.VerificationType.EMAIL
                            )
                        )
                    }

                    notificationSettingsItems.add(
                        NotificationSettingsItem.SettingItem(
                            id = when (notificationSetting.eventType) {
                                NotificationEventType.COMPANY_NEWS -> NotificationItemId.NEWS_SERVICE
                                NotificationEventType.PROMOTIONS -> NotificationItemId.PROMOTIONS
                                NotificationEventType.EDUCATION_MATERIALS -> NotificationItemId.EDUCATION_MATERIALS
                                NotificationEventType.TRADING_SCHEDULE -> NotificationItemId.TRADING_SCHEDULE
                                else -> return@forEach
                            },
                            type = NotificationItemType.EMAIL,
                            name = when (notificationSetting.eventType) {
                                NotificationEventType.COMPANY_NEWS -> UiText.StringResource(R.string.notif_settings_email_news)
                                NotificationEventType.PROMOTIONS -> UiText.StringResource(R.string.notif_settings_email_promotions)
                                NotificationEventType.EDUCATION_MATERIALS -> UiText.StringResource(R.string.notif_settings_email_education_materials)
                                NotificationEventType.TRADING_SCHEDULE -> UiText.StringResource(R.string.notif_settings_email_trading_schedule)
                                else -> return@forEach
                            },
                            isChecked = notificationSetting.isEnabled,
                            isEnabled = isEmailVerified,
                            position = when (notificationSetting.eventType) {
                                NotificationEventType.COMPANY_NEWS -> {
                                    if (isEmailVerified) NotificationSettingsItem.SettingPosition.FIRST
                                    else NotificationSettingsItem.SettingPosition.DEFAULT
                                }

                                NotificationEventType.PROMOTIONS -> NotificationSettingsItem.SettingPosition.DEFAULT
                                NotificationEventType.EDUCATION_MATERIALS -> NotificationSettingsItem.SettingPosition.DEFAULT
                                NotificationEventType.TRADING_SCHEDULE -> NotificationSettingsItem.SettingPosition.LAST
                                else -> return@forEach
                            }
                        )
                    )
                }

                NotificationEventType.DEPOSIT, NotificationEventType.WITHDRAWAL,
                NotificationEventType.WITHDRAWAL_REQUEST,
                -> {
                    // If user is in China or Hong Kong, don't show sms notifications section
                    if (isUserInChina || isUserInHongKong) return@forEach

                    // For a Russia user, the SMS title and phone warning are still added here,
                    // before the Russia check below drops the deposit row itself.
                    if (notificationSetting.eventType == NotificationEventType.DEPOSIT) {
                        notificationSettingsItems.add(
                            NotificationSettingsItem.SectionTitle(
                                UiText.StringResource(R.string.notif_settings_phone)
                            )
                        )

                        if (!isPhoneVerified) notificationSettingsItems.add(
                            NotificationSettingsItem.WarningMessage(
                                UiText.StringResource(R.string.notif_settings_phone_error),
                                NotificationSettingsItem.VerificationType.PHONE
                            )
                        )
                    }

                    if (notificationSetting.eventType == NotificationEventType.DEPOSIT ||
                        notificationSetting.eventType == NotificationEventType.WITHDRAWAL
                    ) {
                        // If user is in Russia, we hide Sms notifications for deposits and withdrawals
                        if (isUserInRussia) return@forEach
                    }

                    // Worked cases for this section. Outside Russia and verified: deposits FIRST,
                    // withdrawals DEFAULT, codes LAST. In Russia and verified: title, then codes
                    // as SINGLE. In Russia and unverified: title, warning, then codes at LAST.
                    notificationSettingsItems.add(
                        NotificationSettingsItem.SettingItem(
                            id = when (notificationSetting.eventType) {
                                NotificationEventType.DEPOSIT -> NotificationItemId.DEPOSITS
                                NotificationEventType.WITHDRAWAL -> NotificationItemId.WITHDRAWALS
                                NotificationEventType.WITHDRAWAL_REQUEST -> NotificationItemId.CONFIRMATION_CODES_WITHDRAWALS
                                else -> return@forEach
                            },
                            type = NotificationItemType.SMS,
                            name = when (notificationSetting.eventType) {
                                NotificationEventType.DEPOSIT -> UiText.StringResource(R.string.notification_settings_deposits)
                                NotificationEventType.WITHDRAWAL -> UiText.StringResource(R.string.notification_settings_withdrawals)
                                NotificationEventType.WITHDRAWAL_REQUEST -> UiText.StringResource(
                                    R.string.notification_settings_confirmation_codes_withdrawals
                                )

                                else -> return@forEach
                            },
                            isChecked = notificationSetting.isEnabled,
                            isEnabled = isPhoneVerified,
                            position = when (notificationSetting.eventType) {
                                NotificationEventType.DEPOSIT -> {
                                    if (isPhoneVerified) NotificationSettingsItem.SettingPosition.FIRST
                                    else NotificationSettingsItem.SettingPosition.DEFAULT
                                }

                                NotificationEventType.WITHDRAWAL -> NotificationSettingsItem.SettingPosition.DEFAULT
                                NotificationEventType.WITHDRAWAL_REQUEST -> if (isPhoneVerified && isUserInRussia) {
                                    // Only sms item shown in the section for verified users in Russia
                                    NotificationSettingsItem.SettingPosition.SINGLE
                                } else {
                                    // LAST covers every user outside Russia and the unverified
                                    // Russia case, where the warning comes before the row.
                                    NotificationSettingsItem.SettingPosition.LAST
                                }

                                else -> return@forEach
                            }
                        )
                    )
                }
            }
        }

        // An empty input gives an empty list. A China or Hong Kong user gets no SMS entries at
        // all, not even the section title.
        return notificationSettingsItems
    }

    /**
     * Internal channel flow: show the new value, send the full list with this entry changed, then
     * commit on success or show the old value on error. notificationSettings is written only on
     * success, so a failed call leaves it unchanged.
     */
    private suspend fun setInternalNotificationSettings(
        eventType: NotificationEventType,
        isEnabled: Boolean
    ) {
        updateSettingsUI(eventType, isEnabled)

        // Built from the confirmed list, not from the rows, so a toggle that failed earlier is not
        // resent. The changed entry is rebuilt with a null id.
        val updatedSettingsList = getUpdatedSettingsList(eventType, isEnabled)

        // On error, the revert passes !isEnabled, which is the value the row had before the tap.
        setInternalNotificationSettingsUseCase(updatedSettingsList).fold(
            onSuccess = { updateNotificationSettings(eventType, isEnabled) },
            onError = { _, _ ->
                updateSettingsUI(eventType, !isEnabled)
                _uiState.update { state -> state.copy(loading = false) }
            },
        )
    }

    /**
     * Push flow. Turning off needs the stored subscription id, and turning on subscribes by event
     * type and stores the id the use case returns. On any failure the row is shown with its
     * previous value and loading clears.
     */
    private suspend fun setPushNotificationSettings(
        eventType: NotificationEventType,
        isEnabled: Boolean
    ) {
        // If the push settings could not be loaded, push subscriptions can't be changed
        if (!uiState.value.wasPushResponseSuccessful) {
            // loading was set to true by onCheckedChange, so it must also be cleared on this early
            // exit.
            _uiState.update { it.copy(loading = false) }
            return
        }

        // The optimistic row update comes only after the guard, so a blocked tap never flips the
        // row.
        updateSettingsUI(eventType, isEnabled)

        if (!isEnabled) {
            // Unsubscribing needs the id stored with the setting. With no entry or a null id the
            // row is shown as on again and this returns early.
            val notificationId = getPushNotificationData(eventType)?.id ?: run {
                updateSettingsUI(eventType, true)
                _uiState.update { state -> state.copy(loading = false) }
                return
            }

            // On success the entry is committed as off with a null id. A later unsubscribe for the
            // same type then finds no id until a new subscribe stores one.
            unsubscribeFromPushNotificationUseCase(notificationId).fold(
                onSuccess = { updateNotificationSettings(eventType, false) },
                onError = { _, _ ->
                    updateSettingsUI(eventType, true)
                    _uiState.update { state -> state.copy(loading = false) }
                },
            )

            // Without this return, the subscribe path below would also run for a tap that turned
            // the row off.
            return
        }

        // The success value is stored as the entry's id, which the next unsubscribe reads through
        // getPushNotificationData.
        subscribeToPushNotificationUseCase(eventType).fold(
            onSuccess = { updateNotificationSettings(eventType, true, it) },
            onError = { _, _ ->
                updateSettingsUI(eventType, false)
                _uiState.update { state -> state.copy(loading = false) }
            }
        )
    }

    /**
     * Same optimistic flow as setInternalNotificationSettings, using the email use case.
     */
    private suspend fun setEmailNotificationSettings(
        eventType: NotificationEventType,
        isEnabled: Boolean
    ) {
        updateSettingsUI(eventType, isEnabled)

        val updatedSettingsList = getUpdatedSettingsList(eventType, isEnabled)

        setEmailNotificationSettingsUseCase(updatedSettingsList).fold(
            onSuccess = { updateNotificationSettings(eventType, isEnabled) },
            onError = { _, _ ->
                updateSettingsUI(eventType, !isEnabled)
                _uiState.update { state -> state.copy(loading = false) }
            },
        )
    }

    /**
     * Same optimistic flow as setInternalNotificationSettings, using the SMS use case.
     */
    private suspend fun setSmsNotificationSettings(
        eventType: NotificationEventType,
        isEnabled: Boolean
    ) {
        updateSettingsUI(eventType, isEnabled)

        val updatedSettingsList = getUpdatedSettingsList(eventType, isEnabled)

        setSmsNotificationSettingsUseCase(updatedSettingsList).fold(
            onSuccess = { updateNotificationSettings(eventType, isEnabled) },
            onError = { _, _ ->
                updateSettingsUI(eventType, !isEnabled)
                _uiState.update { state -> state.copy(loading = false) }
            },
        )
    }

    /**
     * Returns a copy of the confirmed list in which the first entry of eventType is replaced by a
     * new NotificationSettings carrying isEnabled and id. id defaults to null, so any id stored on
     * that entry is dropped. Precondition: the type must be in the list, since indexOfFirst gives
     * -1 otherwise and the assignment throws IndexOutOfBoundsException.
     */
    private fun getUpdatedSettingsList(
        eventType: NotificationEventType,
        isEnabled: Boolean,
        id: Int? = null
    ): List<NotificationSettings> {
        val settingIndex =
            uiState.value.notificationSettings.indexOfFirst { it.eventType == eventType }
        val updatedSettingsList = uiState.value.notificationSettings.toMutableList()
        updatedSettingsList[settingIndex] = NotificationSettings(
            eventType = eventType,
            isEnabled = isEnabled,
            id = id,
        )
        return updatedSettingsList
    }

    /**
     * Returns the first entry for the event type in the confirmed list, or null when there is
     * none. Only the unsubscribe path uses it, and only for its id.
     */
    private fun getPushNotificationData(eventType: NotificationEventType): NotificationSettings? {
        uiState.value.notificationSettings.forEach {
            if (it.eventType == eventType) return it
        }
        return null
    }

    /**
     * Commits a change after the use case succeeds and clears loading. The rows are not rebuilt
     * here because updateSettingsUI already showed this value.
     */
    private fun updateNotificationSettings(
        eventType: NotificationEventType,
        isEnabled: Boolean,
        id: Int? = null
    ) {
        val updatedSettings = getUpdatedSettingsList(eventType, isEnabled, id)
        _uiState.update { it.copy(notificationSettings = updatedSettings, loading = false) }
    }

    /**
     * Rebuilds the rows as if eventType were set to isEnabled, leaving notificationSettings
     * untouched. It serves both the optimistic show and the revert. The build also picks up the
     * current permission, region and verification flags.
     */
    private fun updateSettingsUI(eventType: NotificationEventType, isEnabled: Boolean) {
        val updatedSettingsList = getUpdatedSettingsList(eventType, isEnabled)
        _uiState.update {
            it.copy(
                notificationSettingsItemList = getNotificationSettingItems(
                    NotificationSettingsResult(
                        notificationSettingsList = updatedSettingsList,
                        wasPushResponseSuccessful = it.wasPushResponseSuccessful,
                    )
                )
            )
        }
    }

    /**
     * Rebuilds the rows from the confirmed settings as they stand. It runs when user data or the
     * permission state changes.
     */
    private fun refreshSettingsUI() {
        _uiState.update {
            it.copy(
                notificationSettingsItemList = getNotificationSettingItems(
                    NotificationSettingsResult(
                        notificationSettingsList = it.notificationSettings,
                        wasPushResponseSuccessful = it.wasPushResponseSuccessful,
                    )
                )
            )
        }
    }

    /**
     * Screen state. wasPushResponseSuccessful starts false, so push toggles do nothing until a
     * fetch reports push data. The three visibility flags also start false, which hides the
     * deposit, withdrawal and verification push rows until remote config is read. initLoading
     * starts true and turns false after the first fetch, whether it succeeds or fails.
     */
    data class NotificationsState(
        val initLoading: Boolean = true,
        val wasPushResponseSuccessful: Boolean = false,
        val loading: Boolean = false,
        val areNotificationsEnabled: Boolean = false,
        val isUserInChina: Boolean = false,
        val isUserInHongKong: Boolean = false,
        val isUserInRussia: Boolean = false,
        val isDepositNotificationVisible: Boolean = false,
        val isWithdrawNotificationVisible: Boolean = false,
        val isVerificationNotificationVisible: Boolean = false,
        val isPhoneVerified: Boolean = false,
        val userPhoneNumber: String = "",
        val isEmailVerified: Boolean = false,
        val userEmail: String = "",
        val notificationSettingsItemList: List<NotificationSettingsItem> = emptyList(),
        val notificationSettings: List<NotificationSettings> = emptyList(),
    )
}
