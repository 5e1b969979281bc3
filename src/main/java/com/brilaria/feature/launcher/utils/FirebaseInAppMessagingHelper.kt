/*
 * Keeps Firebase in-app message suppression in step with a settings flag: setUpForLogged follows
 * the flag as it changes, while setUpDisabled suppresses messages outright.
 */
package com.brilaria.feature.launcher.utils

import android.annotation.SuppressLint
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.util.rx.Schedulers
import kotlinx.coroutines.rx2.asFlowable

class FirebaseInAppMessagingHelper(
    private val schedulers: Schedulers,
    private val settings: Settings,
    private val firebaseInAppMessaging: FirebaseInAppMessaging,
) {

    @SuppressLint("CheckResult")
    fun setUpForLogged(){
        // Each value the flow emits is applied on the io scheduler: true suppresses messages and
        // false lets them show.
        settings.disableInappMessagesFlow
            .asFlowable()
            .subscribeOn(schedulers.io())
            .subscribe {
                firebaseInAppMessaging.setMessagesSuppressed(it)
            }
    }

    fun setUpDisabled(){
        firebaseInAppMessaging.setMessagesSuppressed(true)
    }
}
