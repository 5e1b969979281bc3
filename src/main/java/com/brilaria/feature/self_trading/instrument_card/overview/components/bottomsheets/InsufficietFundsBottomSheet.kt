/*
 * Shows a modal bottom sheet that tells the user their balance is insufficient and offers a Later
 * button and a Deposit button. InsufficientFundsBottomSheet wraps the stateless content in
 * ForexBottomSheet and forwards the caller's sheet state and callbacks. The caller owns visibility
 * and the isDepositLoading flag. While that flag is true, Later is disabled and Deposit shows its
 * loading state. The sheet's own dismiss request calls onCancel whatever the flag is.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_card.overview.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun InsufficientFundsBottomSheet(
    state: SheetState = rememberModalBottomSheetState(),
    isDepositLoading: Boolean = false,
    onCancel: () -> Unit = {},
    onDeposit: () -> Unit = {},
) {
    // Dismissing the sheet uses the same onCancel as the Later button, so callers handle both
    // exits in one place.
    ForexBottomSheet(
        sheetState = state,
        onDismissRequest = onCancel,
        showDragHandle = true,
    ) {
        // Arguments are positional, so their order must match the content function's parameters.
        // Both callbacks are () -> Unit, so swapping them would still compile.
        InsufficientFundsBottomSheetContent(isDepositLoading, onCancel, onDeposit)
    }
}

@Composable
internal fun InsufficientFundsBottomSheetContent(
    isDepositLoading: Boolean = false,
    onCancel: () -> Unit = {},
    onDeposit: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers skip it.
        Image(
            painter = painterResource(R.drawable.ic_info_glass),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 24.dp)
        )
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.instrument_insufficient_balance_alert_title),
            style = ForexTheme.typography.title2SemiBold18,
            color = ForexTheme.colors.primaryOnLight,
        )
        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(R.string.instrument_insufficient_balance_alert_description),
            style = ForexTheme.typography.body1Regular14,
            textAlign = TextAlign.Center,
            color = ForexTheme.colors.secondaryOnLight,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons take weight 1f, so they split the row's leftover width equally.
            ForexButton(
                modifier = Modifier.weight(1f),
                enabled = !isDepositLoading,
                text = UiText.StringResource(R.string.later),
                variant = ColorVariant.SECONDARY,
                onClick = onCancel,
            )
            // Horizontal padding of 12dp on each side of an empty Spacer leaves a 24dp gap between
            // the buttons.
            Spacer(modifier = Modifier.padding(horizontal = 12.dp))
            // Deposit passes no enabled flag, so it uses ForexButton's default and only its
            // loading indicator follows isDepositLoading.
            ForexButton(
                modifier = Modifier.weight(1f),
                loading = isDepositLoading,
                text = UiText.StringResource(R.string.accounts_deposit),
                onClick = onDeposit,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun InsufficientFundsBottomSheetPreview() {
    ForexTheme {
        // The preview renders only the content with default arguments, so it needs no SheetState
        // and shows the non-loading buttons.
        InsufficientFundsBottomSheetContent()
    }
}
