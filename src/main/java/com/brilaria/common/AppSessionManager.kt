/*
 * Contract for checking and finishing a session, with each call receiving the current activity.
 */
package com.brilaria.common

import android.app.Activity

interface AppSessionManager {

    fun checkSession(
        activity: Activity
    )

    fun finishSession(
        activity: Activity
    )
}
