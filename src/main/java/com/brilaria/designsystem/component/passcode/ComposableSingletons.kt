/*
 * Holds ready-made composable lambdas that each render one numpad piece with fixed arguments. None
 * of them keeps state, and every onClick is empty, so tapping does nothing.
 */
package com.brilaria.designsystem.component.passcode

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R

// Preview content for the numpad components.
internal object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        NumpadTextButton(
            onClick = {},
            text = "1",
        )
    }
    /**
     * Same text as lambda1 but with enabled set to false, which renders the disabled look of that
     * button.
     */
    internal val lambda2: @Composable () -> Unit = {
        NumpadTextButton(
            onClick = {},
            text = "1",
            enabled = false,
        )
    }
    internal val lambda3: @Composable () -> Unit = {
        NumpadIconButton(
            onClick = {},
            iconRes = R.drawable.ic_passcode_remove,
        )
    }
    /**
     * The three Numpad variants differ only in the fingerprint and backspace flags; this one
     * leaves showBackspace at its default.
     */
    internal val lambda4: @Composable () -> Unit = {
        Numpad(
            showFingerprint = true,
        )
    }
    internal val lambda5: @Composable () -> Unit = {
        Numpad(
            showFingerprint = false,
            showBackspace = false,
        )
    }
    internal val lambda6: @Composable () -> Unit = {
        Numpad(
            showFingerprint = true,
            showBackspace = false,
        )
    }
}
