/*
 * Restarts the app's UI by closing the current activity and starting the launcher activity in a
 * new, cleared task.
 */
package com.ixlatec.app.utils

import android.app.Activity
import android.content.Intent
import com.brilaria.feature.launcher.LinkingLauncherActivity

fun Activity.restartApplication() {
    finish()
    // A zero transition suppresses the close animation, so the restart does not visibly animate.
    overridePendingTransition(0, 0)
    val intent = LinkingLauncherActivity.newIntent(this).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    startActivity(intent)
}
