/*
 * Connects the notification settings screen to its view model: the collected UI state drives the
 * screen, a full-screen loader replaces the list while initLoading is true, and switch changes go
 * straight to onCheckedChange. The system permission is read fresh through
 * NotificationManagerCompat for onInit and again for every onPermissionCheck.
 */
package com.brilaria.feature.profile.notifications

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.notifications.components.NotificationSettingList

/**
 * Notification settings: loads the settings once, re-reads the system permission each time the
 * screen resumes (the user may have changed it in the system settings), and passes the user's
 * phone or email to the verification screens the warnings open.
 */
@Composable
fun NotificationSettingsRoute(
    model: NotificationSettingsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToPhoneVerification: (String) -> Unit,
    navigateToEmailVerification: (String) -> Unit,
    onOpenNotificationDialog: () -> Unit
) {
    val context = LocalContext.current
    // Collection pauses while the screen is below the started state, so any updates made meanwhile
    // arrive as the latest value on return.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Kept in saved state, unlike a plain remember, so a rotation does not call onInit a second
    // time.
    var initialized by rememberSaveable { mutableStateOf(false) }

    // Runs on each entry into composition; the saved flag turns later runs, for example after a
    // rotation, into no-ops.
    LaunchedEffect(Unit) {
        if (!initialized) {
            initialized = true
            model.onInit(NotificationManagerCompat.from(context).areNotificationsEnabled())
        }
    }

    // Also fires on the first resume, so on first display onPermissionCheck runs as well as
    // onInit.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.onPermissionCheck(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.profile_notifications),
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues ->
        if (uiState.initLoading) {
            ForexFullScreenLoadingIndicator(modifier = Modifier.padding(paddingValues))
        } else {
            // uiState is read inside the two navigation lambdas at tap time, so they pass the
            // phone number and email current when tapped. The list state is remembered inside this
            // branch, so the scroll position resets whenever the loader replaces the list.
            NotificationSettingList(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                loading = uiState.loading,
                areNotificationsEnabled = uiState.areNotificationsEnabled,
                listState = rememberLazyListState(),
                notificationSettingsItems = uiState.notificationSettingsItemList,
                onCheckedChange = model::onCheckedChange,
                onOpenNotificationDialog = onOpenNotificationDialog,
                navigateToPhoneVerification = { navigateToPhoneVerification(uiState.userPhoneNumber) },
                navigateToEmailVerification = { navigateToEmailVerification(uiState.userEmail) }
            )
        }
    }
}
