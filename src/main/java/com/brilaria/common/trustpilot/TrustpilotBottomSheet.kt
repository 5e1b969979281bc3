/*
 * Shows a modal bottom sheet that asks the user to leave a Trustpilot review, with a postpone
 * button and a rate button. TrustpilotBottomSheet wraps TrustpilotBottomSheetContent in
 * ForexBottomSheet and passes both button callbacks straight through, while a dismiss request on
 * the sheet goes to onDismiss. The content is a separate composable, so the previews can draw it
 * without any sheet state. Every callback defaults to a no-op.
 */
package com.brilaria.common.trustpilot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.sheet.DragHandle
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.R as DesignR

/**
 * When no state is passed, a fresh one comes from rememberModalBottomSheetState at this call site.
 * Callers that want to hide the sheet from code must hold and pass their own state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrustpilotBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    onRateButtonClick: () -> Unit = {},
    onMaybeButtonClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The content draws its own drag handle
    ForexBottomSheet(
        sheetState = state,
        onDismissRequest = onDismiss,
        showDragHandle = false,
    ) {
        // The content is never given onDismiss or the sheet state, so pressing either button does
        // not close the sheet here. The callbacks must do that if it is wanted.
        TrustpilotBottomSheetContent(
            onRateButtonClick = onRateButtonClick,
            onMaybeButtonClicked = onMaybeButtonClicked
        )
    }
}

@Composable
fun TrustpilotBottomSheetContent(
    onRateButtonClick: () -> Unit = {},
    onMaybeButtonClicked: () -> Unit = {},
) {
    Column(
        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        // The full-width centred row places the handle in the middle, which stands in for the
        // handle the sheet no longer draws.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            DragHandle()
        }
        // Bottom alignment lines up the lower edge of the logo with the lower edge of the title
        // text.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(R.string.trustpilot_review_title),
                modifier = Modifier,
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.title3SemiBold16
            )

            Image(
                painter = painterResource(DesignR.drawable.img_trustpilot_logo),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        Text(
            modifier = Modifier.padding(top = 14.dp),
            text = stringResource(R.string.trustpilot_review_content),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )

        // Both buttons take weight 1f, so they share what is left after the spacer equally. For
        // example, a 328dp row minus the 8dp spacer gives each button 160dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            ForexButton(
                modifier = Modifier.weight(1f),
                variant = ColorVariant.SECONDARY,
                text = UiText.StringResource(R.string.trustpilot_review_postpone_action),
                onClick = onMaybeButtonClicked
            )

            // The Spacer has no size of its own, so 4dp of padding on each side makes it 8dp wide.
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))

            ForexButton(
                modifier = Modifier.weight(1f),
                text = UiText.StringResource(R.string.trustpilot_review_action),
                onClick = onRateButtonClick
            )
        }
    }
}

/**
 * Previews draw only the content in light and dark themes, with the default no-op callbacks.
 */
@Preview(name = "Light")
@Composable
private fun Preview() {
    ForexTheme {
        TrustpilotBottomSheetContent()
    }
}

@Preview(name = "Dark")
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        TrustpilotBottomSheetContent()
    }
}
