package com.brilaria.feature.launcher.vm

/**
 * [LinkingLauncherViewModel.attemptErrorText]
 *
 * if showError is true, return number of attempts,
 * if false, return null.
 */
internal class AttemptErrorTextCheck {

    suspend operator fun invoke(attempts: Int, showError: Boolean): Int? {
        // Null means no error text; zero attempts still gives 0, not null.
        return if (showError) attempts
        else null
    }
}
