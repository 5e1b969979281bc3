/*
 * Builds the auth help bottom sheet. NeedHelpBottomSheet hands its sheet state and dismiss
 * callback to ForexBottomSheet and passes only the live-chat callback down to
 * NeedHelpBottomSheetContent. The content is one scrolling column: a title row with the app
 * version, a card holding two help sections reused from the email verification feature, a
 * follow-up heading, and a tappable live-chat row. The file-wide opt-in is needed because
 * SheetState and rememberModalBottomSheetState are experimental Material3 API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.authorization.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.verification.email.EmailVerificationHelpSection
import com.brilaria.feature.profile.verification.email.EmailVerificationHelpSectionTitle

/**
 * appVersion has no default but follows the defaulted state, so callers that skip state must pass
 * appVersion by name.
 */
@Composable
fun NeedHelpBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    appVersion: String,
    navigateToLiveChat: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The sheet container and the content column use the same primaryBackground colour.
    ForexBottomSheet(
        sheetState = state,
        onDismissRequest = onDismiss,
        containerColor = ForexTheme.colors.primaryBackground
    ) {
        // Dismissal stays with the sheet, so the content only needs the live-chat action.
        NeedHelpBottomSheetContent(
            appVersion = appVersion,
            onLiveChatClick = navigateToLiveChat
        )
    }
}

@Composable
fun NeedHelpBottomSheetContent(
    appVersion: String,
    onLiveChatClick: () -> Unit = {}
) {
    // With verticalScroll, fillMaxHeight lets the content fill the sheet and scroll once it is
    // taller. The padding covers the sides and bottom but not the top.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(ForexTheme.colors.primaryBackground)
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
    ) {
        // All three child columns have weight(1f), so the row is split into equal thirds. For
        // example, a 392dp sheet leaves 360dp after the 16dp side padding, giving each slot 120dp.
        // A long title or version wraps inside its own slot instead of pushing the others aside.
        Row(
            modifier = Modifier.padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Empty column keeps the title centered between equal-width slots
            Column(modifier = Modifier
                .weight(1f)
                .fillMaxWidth()) {

            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.auth_help_page_title),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.subtitle1Bold16,
                )
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.End
            ) {
                // The version string is shown as given, for example "1.0.0 (RC1)" in the previews.
                Text(
                    text = appVersion,
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.body1Regular14,
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Both help sections sit on one rounded surface card, separated by a 24dp spacer.
        Column(
            modifier = Modifier
                .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
                .padding(16.dp)
        ) {
            // The texts are passed as UiText string resources and resolved by the section itself.
            EmailVerificationHelpSection(
                title = UiText.StringResource(R.string.auth_register_help_first_title),
                description = UiText.StringResource(R.string.auth_register_help_first_subtitle)
            )
            Spacer(modifier = Modifier.height(24.dp))
            EmailVerificationHelpSection(
                title = UiText.StringResource(R.string.auth_register_help_second_title),
                description = UiText.StringResource(R.string.auth_register_help_second_subtitle)
            )
        }
        Spacer(modifier = Modifier.height(40.dp))
        EmailVerificationHelpSectionTitle(text = UiText.StringResource(R.string.verification_didnt_find_problem_title))
        Spacer(modifier = Modifier.height(20.dp))
        // clickable comes after padding, so only the area inside the 16dp padding responds to
        // taps. The background still covers the full row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
                .padding(16.dp)
                .clickable(onClick = onLiveChatClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the text next to the icon names the action. The
            // tint matches the text colour.
            Image(
                painter = painterResource(id = R.drawable.ic_live_chat),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The text colour is set through a copy of the typography style rather than the Text
            // color parameter.
            Text(
                text = UiText.StringResource(R.string.auth_login_help_live_chat).asString(),
                style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight)
            )
        }
    }
}

/**
 * The preview renders only the content without the sheet wrapper, using a sample version string.
 */
@Composable
@PreviewHeight
private fun Preview() {
    ForexTheme {
        NeedHelpBottomSheetContent(
            appVersion = "1.0.0 (RC1)"
        )
    }
}

/**
 * Same as the light preview, but with ForexTheme in dark mode.
 */
@Composable
@PreviewHeight
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        NeedHelpBottomSheetContent(
            appVersion = "1.0.0 (RC1)"
        )
    }
}
