/*
 * Stacks a large title over a smaller secondary description. Both UiText values are resolved to
 * strings during composition.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Title of the account type being created, with its description below.
 */
@Composable
fun AccountCreationHeader(
    title: UiText,
    modifier: Modifier = Modifier,
    description: UiText,
) {
    // The caller's modifier applies to the column only. The spacing inside it is fixed here.
    Column(modifier = modifier) {
        Text(
            text = title.asString(),
            style = ForexTheme.typography.largeTitleSemiBold34.copy(color = ForexTheme.colors.primaryOnLight)
        )
        // The 8dp top padding is the only spacing between the title and the description.
        Text(
            text = description.asString(),
            modifier = Modifier.padding(top = 8.dp),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
    }
}
