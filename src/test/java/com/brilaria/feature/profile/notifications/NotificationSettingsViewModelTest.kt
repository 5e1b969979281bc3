/*
 * Checks how the notification settings view model builds its rows and how it saves, reverts and
 * loads settings. The notifications repository is a reflective proxy that returns four fixed
 * server settings. It records internal and email saves separately, and it fails loads or saves
 * when `failLoad` or `failSaves` is set. The user comes from a second proxy. Nothing happens until
 * a test calls `onInit` with the push permission state. Rows are then read back through `row` and
 * the stored flags through `stored`.
 */
package com.brilaria.feature.profile.notifications

import android.app.Application
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.notifications.model.NotificationEventType.COMPANY_NEWS
import com.brilaria.core.domain.notifications.model.NotificationEventType.COMPANY_NEWS_INTERNAL
import com.brilaria.core.domain.notifications.model.NotificationEventType.DEPOSIT
import com.brilaria.core.domain.notifications.model.NotificationEventType.WITHDRAWAL_REQUEST
import com.brilaria.core.domain.notifications.model.NotificationSettings
import com.brilaria.core.domain.notifications.model.NotificationSettingsResult
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.notifications.usecase.GetNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SetEmailNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SetInternalNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SetSmsNotificationSettingsUseCase
import com.brilaria.core.domain.notifications.usecase.SubscribeToPushNotificationUseCase
import com.brilaria.core.domain.notifications.usecase.UnsubscribeFromPushNotificationUseCase
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.domain.user.model.UserLanguage
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.feature.profile.notifications.model.NotificationItemId
import com.brilaria.feature.profile.notifications.model.NotificationSettingsItem
import com.brilaria.remote_config.FireBaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsViewModelTest {

    /**
     * Both flags are read when a call is made, so setting them after `onInit` only affects later
     * calls.
     */
    private var failSaves = false
    private var failLoad = false
    /**
     * Each entry is the whole list passed to one save call.
     */
    private val savedInternal = mutableListOf<List<NotificationSettings>>()
    private val savedEmail = mutableListOf<List<NotificationSettings>>()

    /**
     * The four event types the server knows about; the tests toggle the first two through the
     * MESSAGES and NEWS_SERVICE rows.
     */
    private val serverSettings = listOf(
        NotificationSettings(COMPANY_NEWS_INTERNAL, isEnabled = false),
        NotificationSettings(COMPANY_NEWS, isEnabled = true),
        NotificationSettings(DEPOSIT, isEnabled = true),
        NotificationSettings(WITHDRAWAL_REQUEST, isEnabled = false),
    )

    /**
     * On failure the proxy throws before logging, so a failed save leaves the log lists unchanged.
     */
    private val notificationsRepository = Proxy.newProxyInstance(
        NotificationsRepository::class.java.classLoader, arrayOf(NotificationsRepository::class.java)
    ) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        when (method.name) {
            "getNotifications" -> if (failLoad) throw IllegalStateException("offline") else NotificationSettingsResult(serverSettings, wasPushResponseSuccessful = true)
            "saveInternalSettings" -> if (failSaves) throw IllegalStateException("offline") else { savedInternal += args[0] as List<NotificationSettings>; Unit }
            "saveEmailSettings" -> if (failSaves) throw IllegalStateException("offline") else { savedEmail += args[0] as List<NotificationSettings>; Unit }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as NotificationsRepository

    /**
     * Email is verified and the phone number is not; the test expects a warning for the phone
     * section but not for email.
     */
    private val user = UserInfo(
        city = null, zipCode = null, taxInfo = null, birthday = null,
        language = UserLanguage("en", "English", "en"), isVerified = true, id = 1,
        email = "jordan@example.com", phone = "+10000000000", name = "Jordan Sample",
        phoneNumberVerified = false, emailVerified = true, lang = "en", address = null,
        country = null, login = "jordan", firstName = "Jordan", lastName = "Sample",
        isBlock = false, hasDeposits = false, hasDemoAccount = false, hasTradingAccount = true,
        hasLeaderAccount = false, hasFollowerAccount = false, subscriptions = null,
        jurisdiction = "BVI", isReverification = false, isKycQuestionnaire = false, isKycDocuments = false
    )

    /**
     * `setUser` is accepted and ignored; any other user repository call throws.
     */
    private val userRepository = Proxy.newProxyInstance(
        UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "user" -> Flowable.just(user)
            "setUser" -> Unit
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserRepository

    /**
     * The constructor is called by reflection with the Robolectric application, giving a remote
     * config instance without the usual Firebase app setup.
     */
    private val remoteConfig = FirebaseRemoteConfig::class.java.getDeclaredConstructor(Context::class.java)
        .apply { isAccessible = true }
        .newInstance(RuntimeEnvironment.getApplication())

    private val io = Dispatchers.Unconfined
    /**
     * The scope given to `FireBaseRemoteConfig` has an already cancelled `Job`, so any coroutine
     * launched in it never runs.
     */
    private val vm = NotificationSettingsViewModel(
        GetNotificationSettingsUseCase(notificationsRepository, io),
        SubscribeToPushNotificationUseCase(notificationsRepository, io),
        UnsubscribeFromPushNotificationUseCase(notificationsRepository, io),
        SetInternalNotificationSettingsUseCase(notificationsRepository, userRepository, io),
        SetEmailNotificationSettingsUseCase(notificationsRepository, userRepository, io),
        SetSmsNotificationSettingsUseCase(notificationsRepository, userRepository, io),
        ObserveUserUseCase(io, userRepository),
        FireBaseRemoteConfig(remoteConfig, CoroutineScope(Job().apply { cancel() })),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * `single` throws if the row is missing or appears twice, so the helper also checks that each
     * id is unique.
     */
    private fun row(id: NotificationItemId) = vm.uiState.value.notificationSettingsItemList
        .filterIsInstance<NotificationSettingsItem.SettingItem>().single { it.id == id }

    /**
     * Reads the flag from the settings list, not from the row, so the tests can check both copies.
     */
    private fun stored(type: NotificationEventType) = vm.uiState.value.notificationSettings.single { it.eventType == type }.isEnabled

    @Test
    fun rowsFollowPermissionAndVerification() {
        // Push permission is reported off at init.
        vm.onInit(areNotificationsEnabled = false)
        idle()
        val items = vm.uiState.value.notificationSettingsItemList
        assertFalse(vm.uiState.value.initLoading)
        // Push and phone sections warn; the verified email section does not.
        assertEquals(
            listOf(NotificationSettingsItem.VerificationType.PUSH, NotificationSettingsItem.VerificationType.PHONE),
            items.filterIsInstance<NotificationSettingsItem.WarningMessage>().map { it.verificationType }
        )
        // Row `isEnabled` means the row can be toggled and is separate from `isChecked`; DEPOSITS
        // is not enabled here even though DEPOSIT is on at the server.
        assertFalse(row(NotificationItemId.MESSAGES).isEnabled)
        assertTrue(row(NotificationItemId.NEWS_SERVICE).isEnabled)
        assertFalse(row(NotificationItemId.DEPOSITS).isEnabled)
        // Row positions mark the ends of a section; the withdrawals row is last.
        assertEquals(NotificationSettingsItem.SettingPosition.LAST, row(NotificationItemId.CONFIRMATION_CODES_WITHDRAWALS).position)

        // No `idle()` is needed: the permission change updates the rows at once.
        vm.onPermissionCheck(areNotificationsEnabled = true)
        assertTrue(row(NotificationItemId.MESSAGES).isEnabled)
        // Once push is allowed, the MESSAGES row is enabled and is the first row of its section.
        assertEquals(NotificationSettingsItem.SettingPosition.FIRST, row(NotificationItemId.MESSAGES).position)
    }

    @Test
    fun toggleIsSavedWithTheWholeList() {
        vm.onInit(areNotificationsEnabled = true)
        idle()
        // MESSAGES is backed by COMPANY_NEWS_INTERNAL and saved through the internal settings
        // call.
        vm.onCheckedChange(NotificationItemId.MESSAGES, true)
        idle()
        assertTrue(row(NotificationItemId.MESSAGES).isChecked)
        assertTrue(stored(COMPANY_NEWS_INTERNAL))
        // One save was made, and it sent all four settings with only COMPANY_NEWS_INTERNAL
        // flipped.
        assertEquals(listOf(serverSettings.map { if (it.eventType == COMPANY_NEWS_INTERNAL) it.copy(isEnabled = true) else it }), savedInternal)
        assertFalse(vm.uiState.value.loading)
    }

    @Test
    fun failedToggleIsReverted() {
        vm.onInit(areNotificationsEnabled = true)
        idle()
        failSaves = true
        // NEWS_SERVICE is backed by COMPANY_NEWS; the proxy throws before this email save is
        // logged.
        vm.onCheckedChange(NotificationItemId.NEWS_SERVICE, false)
        idle()
        // Both the row and the stored flag are back to their value from before the toggle.
        assertTrue(row(NotificationItemId.NEWS_SERVICE).isChecked)
        assertTrue(stored(COMPANY_NEWS))
        assertTrue(savedEmail.isEmpty())
        assertFalse(vm.uiState.value.loading)
    }

    @Test
    fun failedLoadEndsTheInitialSpinner() {
        // The load fails, so no settings arrive to build rows from.
        failLoad = true
        vm.onInit(areNotificationsEnabled = true)
        idle()
        assertFalse(vm.uiState.value.initLoading)
        // No rows are shown, and the first-load spinner still stops.
        assertTrue(vm.uiState.value.notificationSettingsItemList.isEmpty())
    }
}
