/*
 * Runs logOutNavigation only when the observed logout flag is true, and otherwise does nothing.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.State
import com.brilaria.feature.auth.authorization.util.logOutNavigation

internal fun logOutIfCompleted(
    isLogoutCompleted: State<Boolean>,
    activity: LinkingLauncherActivity,
) {
    if (isLogoutCompleted.value) {
        activity.logOutNavigation()
    }
}
