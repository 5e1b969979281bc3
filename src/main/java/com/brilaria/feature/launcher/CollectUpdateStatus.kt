/*
 * Reacts to in-app update states only when WebView is enabled, which must be true and not false or
 * null. The Share4You flavor skips updates at once; other flavors hand each update status to
 * UpdateStatusCollector.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UnusedPrivateMember")
internal suspend fun collectUpdateStatus(
    isWebViewEnabled: State<Boolean?>,
    activity: LinkingLauncherActivity,
    isUserAuthorized: Boolean,
    updateInProgress: MutableState<Boolean>,
) {
    when {
        isWebViewEnabled.value == true -> {
            when {
                activity.flavorProvider.isShare4You -> {
                    activity.canSkipUpdate = true
                }
                else -> {
                    // collect suspends this call while the update status flow keeps emitting.
                    activity.inAppUpdateManager
                        .updateStatus
                        .collect(
                            UpdateStatusCollector(
                                activity, isUserAuthorized, updateInProgress
                            )
                        )
                }
            }
        }
    }
}
