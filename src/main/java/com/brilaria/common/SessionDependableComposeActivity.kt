/*
 * Base Compose activity that, after it is created, passes itself and the Hilt-injected session
 * manager to watchSession. This gives session watching to subclasses that keep the super.onCreate
 * call.
 */
package com.brilaria.common

import android.os.Bundle
import com.brilaria.common.extension.watchSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class SessionDependableComposeActivity : Hilt_SessionDependableComposeActivity(),
    SessionDependable {

    @Inject
    lateinit var appSessionManager: AppSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This call must come after super.onCreate, because Hilt injects fields there; reading the
        // lateinit manager earlier would throw.
        watchSession(appSessionManager)
    }
}
