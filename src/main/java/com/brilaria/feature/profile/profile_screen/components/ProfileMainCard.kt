/*
 * Shows a profile summary inside a rounded Card colored with ForexTheme's primarySurface, passing
 * each parameter except modifier unchanged to ProfileMainCardContent. ProfileMainCard itself holds
 * only one piece of state, the interaction source it creates and hands down. Two previews render
 * ProfileMainCardPreviewContent inside ForexTheme.
 */
package com.brilaria.feature.profile.profile_screen.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ProfileMainCard(
    modifier: Modifier = Modifier,
    username: UiText,
    userInitials: UiText,
    contactInformation: UiText,
    isVerified: Boolean = false,
    isKycVisible: Boolean = false,
    accountBannerVerificationState: AccountBannerVerificationState,
    onAccountBannerClick: () -> Unit = {},
    onVerificationStatusClick: () -> Unit = {},
    onProfileClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
) {
    // Wrapped in remember so the same source survives recomposition; creating a new one on each
    // pass would reset any interaction state tracked through it.
    val verificationInteractionSource = remember { MutableInteractionSource() }

    // The caller's modifier styles the Card, not the inner content, while the 20.dp corner radius
    // and container color are fixed here.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface
        )
    ) {
        ProfileMainCardContent(
            verificationInteractionSource = verificationInteractionSource,
            onSettingsClick = onSettingsClick,
            accountBannerVerificationState = accountBannerVerificationState,
            onAccountBannerClick = onAccountBannerClick,
            isKycVisible = isKycVisible,
            onVerificationStatusClick = onVerificationStatusClick,
            isVerified = isVerified,
            onProfileClick = onProfileClick,
            userInitials = userInitials,
            username = username,
            contactInformation = contactInformation
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview is wrapped in ForexTheme because the card reads its container color from
    // ForexTheme.colors.
    ForexTheme {
        ProfileMainCardPreviewContent()
    }
}

/**
 * Renders exactly the same content as Preview, so both previews show identical output.
 */
@Preview(showBackground = true)
@Composable
private fun Preview2() {
    ForexTheme {
        ProfileMainCardPreviewContent()
    }
}
