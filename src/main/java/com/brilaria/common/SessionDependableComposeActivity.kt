package com.brilaria.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brilaria.common.extension.watchSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class SessionDependableComposeActivity : AppCompatActivity(),
    SessionDependable {

    @Inject
    lateinit var appSessionManager: AppSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, where Hilt injects appSessionManager; touching it earlier
        // throws an uninitialized lateinit error.
        watchSession(this, appSessionManager)
    }
}
