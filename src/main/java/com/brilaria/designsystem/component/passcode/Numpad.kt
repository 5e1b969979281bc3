/*
 * Draws a passcode keypad in Compose. Numpad lays out digits 1 to 9 in three rows of three, then a
 * bottom row with 0 between an optional fingerprint icon and an optional backspace icon. Digit
 * keys are NumpadTextButton cards that report their label string through onDigitClick. The icons
 * are NumpadIconButton and have no enabled flag, so Numpad's own lambdas check enabled before
 * calling back. Numpad holds no state, and the caller collects the digits.
 */
package com.brilaria.designsystem.component.passcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun Numpad(
    modifier: Modifier = Modifier,
    showFingerprint: Boolean = false,
    showBackspace: Boolean = true,
    enabled: Boolean = true,
    onDigitClick: (String) -> Unit = {},
    onFingerprintClick: () -> Unit = {},
    onBackspaceClick: () -> Unit = {}
) {
    // IntrinsicSize.Min sizes the column to its widest row: three 80 dp keys plus two 32 dp
    // spacers give 304 dp. The bottom row's fillMaxWidth then fills those 304 dp rather than the
    // parent's width.
    Column(
        modifier = modifier
            .padding(16.dp)
            .width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each digit key passes its own label as a String, so pressing this key calls
            // onDigitClick("1").
            NumpadTextButton(
                onClick = { onDigitClick("1") },
                text = "1",
                enabled = enabled
            )
            Spacer(modifier = Modifier.width(32.dp))
            NumpadTextButton(
                onClick = { onDigitClick("2") },
                text = "2",
                enabled = enabled
            )
            Spacer(modifier = Modifier.width(32.dp))
            NumpadTextButton(
                onClick = { onDigitClick("3") },
                text = "3",
                enabled = enabled
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            NumpadTextButton(
                onClick = { onDigitClick("4") },
                text = "4",
                enabled = enabled
            )
            Spacer(modifier = Modifier.width(32.dp))
            NumpadTextButton(
                onClick = { onDigitClick("5") },
                text = "5",
                enabled = enabled
            )
            Spacer(modifier = Modifier.width(32.dp))
            NumpadTextButton(
                onClick = { onDigitClick("6") },
                text = "6",
                enabled = enabled
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            NumpadTextButton(
                onClick = { onDigitClick("7") },
                text = "7",
                enabled = enabled
            )
            Spacer(modifier = Modifier.width(32.dp))
            NumpadTextButton(
                onClick = { onDigitClick("8") },
                text = "8",
                enabled = enabled
            )
            Spacer(modifier = Modifier.width(32.dp))
            NumpadTextButton(
                onClick = { onDigitClick("9") },
                text = "9",
                enabled = enabled
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The arrangement keeps 0 under the middle column however many icons are shown. With both
        // icons the row is 80+32+80+32+80 = 304 dp and fills the width. With neither, 32+80+32 =
        // 144 dp is centred, so 0 starts at (304-144)/2+32 = 112 dp. With only the fingerprint,
        // Start places 80+32 before 0, again at 112 dp. With only backspace, End mirrors that.
        val arrangement =
            if (showFingerprint && showBackspace || !showFingerprint && !showBackspace) {
                Arrangement.Center
            } else if (showFingerprint) {
                Arrangement.Start
            } else {
                Arrangement.End
            }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top
        ) {
            // NumpadIconButton stays clickable while disabled, so this lambda drops the callback
            // when enabled is false.
            if (showFingerprint) {
                NumpadIconButton(
                    onClick = { if (enabled) onFingerprintClick() },
                    iconRes = R.drawable.ic_fingerprint
                )
            }

            // Both spacers stay in the row even when an icon is hidden. The offsets in the
            // arrangement above depend on them.
            Spacer(modifier = Modifier.width(32.dp))

            NumpadTextButton(
                onClick = {
                    onDigitClick("0")
                },
                text = "0",
                enabled = enabled
            )

            Spacer(modifier = Modifier.width(32.dp))

            if (showBackspace) {
                // As with the fingerprint icon, backspace only reaches onBackspaceClick while
                // enabled is true.
                NumpadIconButton(
                    onClick = {
                        if (enabled) onBackspaceClick()
                    },
                    iconRes = R.drawable.ic_passcode_remove
                )
            }
        }
    }
}

/**
 * Draws one 80 dp circular key with centred text. The key's click and enabled state go to a
 * Material3 Card, which handles both.
 */
@Composable
internal fun NumpadTextButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true
) {
    val circleColor = ForexTheme.colors.dividerOnBackgroundPrimary
    val typo = ForexTheme.typography.title1Medium28

    // The text color reflects the enabled state; the card ignores clicks while disabled
    Card(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .requiredSize(80.dp)
            .border(0.5.dp, color = circleColor, shape = CircleShape),
        shape = CircleShape,
    ) {
        // The inner column fills the card and paints primarySurface over the card's own container
        // colour.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ForexTheme.colors.primarySurface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                style = typo.copy(color = if (enabled) ForexTheme.colors.primaryOnLight else ForexTheme.colors.tertiaryOnLight)
            )
        }
    }
}

/**
 * Draws one 80 dp circular, clickable icon. It has no enabled parameter, so callers must gate
 * onClick themselves.
 */
@Composable
internal fun NumpadIconButton(
    onClick: () -> Unit,
    iconRes: Int
) {
    Column(
        modifier = Modifier
            .size(80.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services get no label for this icon.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}

//
// MARK: Preview
//

@Preview(name = "Default")
@Composable
private fun NumpadTextButtonPreview() {
    ForexTheme {
        NumpadTextButton(
            onClick = {},
            text = "1"
        )
    }
}

@Preview(name = "Disabled")
@Composable
private fun NumpadTextButtonDisabledPreview() {
    ForexTheme {
        NumpadTextButton(
            onClick = {},
            text = "7",
            enabled = false
        )
    }
}

@Preview(name = "Default")
@Composable
private fun NumpadIconButtonPreview() {
    ForexTheme {
        NumpadIconButton(
            onClick = {},
            iconRes = R.drawable.ic_fingerprint
        )
    }
}

/**
 * showBackspace keeps its default of true, so this preview shows both icons and the bottom row is
 * centred.
 */
@Preview(name = "Default")
@Composable
private fun NumpadPreview() {
    ForexTheme {
        Numpad(
            showFingerprint = true
        )
    }
}

@Preview(name = "Default")
@Composable
private fun NumpadPreviewAlt() {
    // With defaults there is no fingerprint and there is backspace, so the bottom row uses
    // Arrangement.End.
    ForexTheme {
        Numpad()
    }
}

@Preview(name = "Dark")
@Composable
private fun NumpadPreviewDark() {
    // The theme gets true as its first argument here, under a preview named Dark, and the keypad
    // shows both icons.
    ForexTheme(true) {
        Numpad(
            showFingerprint = true,
            showBackspace = true
        )
    }
}
