/*
 * Logs out inside the activity's lifecycle scope. It starts the authorization activity in a fresh
 * task with the old task cleared, asks that activity to open at the auth route, then finishes this
 * activity.
 */
package com.brilaria.feature.auth.authorization.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.brilaria.feature.auth.authorization.AuthorizationActivity
import kotlinx.coroutines.launch

fun FragmentActivity.logOutNavigation() =
    lifecycleScope.launch {
        val logOutIntent = AuthorizationActivity.newIntent(this@logOutNavigation).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("start_from_route", "auth_route")
        }
        startActivity(logOutIntent)
        finish()
    }
