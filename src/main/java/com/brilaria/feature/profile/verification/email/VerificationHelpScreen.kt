/*
 * Renders a help page for email verification and links it to live chat. VerificationHelpRoute
 * builds a Scaffold with an app bar whose navigation click calls onBack. It hands the Scaffold's
 * content padding and the live chat callback to VerificationHelpScreen. That screen scrolls
 * vertically and shows a rounded card with two title and description sections, then a heading,
 * then a tappable live chat row. The section helpers emit bare Text and Spacer elements, so the
 * caller's layout decides how they are arranged.
 */
package com.brilaria.feature.profile.verification.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun VerificationHelpRoute(onBack: () -> Unit, navigateToLiveChat : () -> Unit) {
    // The content lambda's padding is applied as the screen's modifier, which keeps the screen
    // from drawing under the top bar.
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { padding->
        VerificationHelpScreen(
            modifier = Modifier.padding(padding),
            onClick = navigateToLiveChat
        )
    }
}

/**
 * onClick defaults to a no-op so the preview can call this without arguments.
 */
@Composable
fun VerificationHelpScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    // The background comes before padding, so the 16dp inset is filled with the background colour.
    // verticalScroll lets content taller than the screen scroll.
    Column(
        modifier = modifier.fillMaxHeight().verticalScroll(rememberScrollState())
            .background(ForexTheme.colors.primaryBackground).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rounded background is drawn before the padding, so the 16dp inset sits inside the
        // rounded card.
        Column(
            modifier = Modifier
                .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both sections sit inside this Column, so each section's title, spacer and
            // description stack vertically.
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
        EmailVerificationHelpSectionTitle(
            text = UiText.StringResource(R.string.verification_didnt_find_problem_title)
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
                .padding(16.dp)
                .clickable {
                    onClick()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription leaves the icon unannounced by accessibility services; the
            // row's text carries the meaning.
            Image(
                painter = painterResource(R.drawable.ic_live_chat),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // asString is called during composition to resolve the string resource.
            Text(
                text = UiText.StringResource(R.string.auth_login_help_live_chat).asString(),
                style = ForexTheme.typography.body1Medium14.copy(
                    color = ForexTheme.colors.primaryOnLight
                )
            )
        }
    }
}

/**
 * Uses the default modifier and no-op click, so this preview has no top bar or navigation.
 */
@Preview
@Composable
private fun PreviewEmailVerificationHelp() {
    VerificationHelpScreen()
}

/**
 * Uses the 16sp semibold style and primary colour, setting titles apart from descriptions.
 */
@Composable
fun EmailVerificationHelpSectionTitle(text: UiText) {
    Text(
        text = text.asString(),
        style = ForexTheme.typography.title3SemiBold16.copy(
            color = ForexTheme.colors.primaryOnLight
        )
    )
}

@Composable
fun EmailVerificationHelpSectionDescription(text: UiText) {
    Text(
        text = text.asString(),
        style = ForexTheme.typography.body1Regular14.copy(
            color = ForexTheme.colors.secondaryOnLight
        )
    )
}

/**
 * Has no layout container of its own, so it relies on the calling Column to stack its three
 * elements vertically.
 */
@Composable
fun EmailVerificationHelpSection(title: UiText, description: UiText) {
    EmailVerificationHelpSectionTitle(text = title)
    Spacer(modifier = Modifier.height(8.dp))
    EmailVerificationHelpSectionDescription(text = description)
}
