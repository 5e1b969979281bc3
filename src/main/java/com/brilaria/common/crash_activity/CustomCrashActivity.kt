/*
 * Shows a crash screen as a single dialog centered over a transparent scaffold, with confirming as
 * its only action. Confirming restarts the app through the crash-handling library, using the
 * configuration carried by the intent that launched this activity.
 */
package com.brilaria.common.crash_activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Custom activity which shown on crash
 */
@AndroidEntryPoint
class CustomCrashActivity : Hilt_CustomCrashActivity() {

    private fun onRestartAppClick() {
        // The library's configuration is read from the launching intent; when the intent carries
        // none, a default configuration is used so restarting still works.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent) ?: CaocConfig()
        CustomActivityOnCrash.restartApplication(this, config)
    }

    @Composable
    override fun ActivityContent() {
        // The transparent container color leaves the area around the dialog showing whatever lies
        // behind the scaffold instead of a filled surface.
        Scaffold(
            containerColor = Color.Transparent
        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Dismissing does nothing, so restarting is the only action this screen wires up.
                ForexDialog(
                    title = UiText.StringResource(com.brilaria.designsystem.R.string.crash_screen_title),
                    description = UiText.StringResource(com.brilaria.designsystem.R.string.crash_screen_description),
                    confirmButtonText = UiText.StringResource(com.brilaria.designsystem.R.string.restart_app_button),
                    onConfirm = { onRestartAppClick() }
                )
            }
        }
    }
}
