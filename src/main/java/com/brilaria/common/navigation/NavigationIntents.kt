/*
 * Builds VIEW intents for the deep-link URIs of two trading screens; each read of the getter
 * creates a fresh Intent.
 */
package com.brilaria.common.navigation

import android.content.Intent
import android.net.Uri

enum class NavigationIntents {
    COPY_TRADING, SELF_TRADING;

    val intent: Intent
        get() = when (this) {
            COPY_TRADING -> Intent(
                Intent.ACTION_VIEW, Uri.parse("com.example.broker://copy_trading/copy_trading_screen")
            ).setNewActivityFlag()

            SELF_TRADING -> Intent(
                Intent.ACTION_VIEW, Uri.parse("com.example.broker://self_trading/self_trading_screen")
            ).setNewActivityFlag()
        }
}

/**
 * setFlags replaces any earlier flags; CLEAR_TASK, which requires NEW_TASK, empties the existing
 * task first, so Back cannot return to earlier screens.
 */
private fun Intent.setNewActivityFlag() =
    this.apply {
        setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
