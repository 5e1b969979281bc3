/*
 * Shows a modal bottom sheet of account actions: transfer, equity stop loss, change leverage,
 * rename and archive. MoreBottomSheet places MoreBottomSheetBody inside ForexBottomSheet, using
 * the caller's SheetState and routing dismissal to onDismiss. The body turns the account flags
 * into a visible or hidden decision for each row and passes each tap straight to its callback.
 * MoreItemRow draws one tappable row and composes nothing when hidden. No state lives here;
 * opening and closing the sheet is left to the caller.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Every callback defaults to a no-op, so a row whose callback is not set does nothing when tapped.
 * Tapping a row does not close the sheet; the caller must do that itself.
 */
@Composable
fun MoreBottomSheet(
    modalSheetState: SheetState,
    isTransferOptionVisible: Boolean = true,
    isActiveAccount: Boolean = false,
    isDemoAccount: Boolean = false,
    onTransfer: () -> Unit = {},
    onSetEquityStopLoss: () -> Unit = {},
    onChangeLeverage: () -> Unit = {},
    onRename: () -> Unit = {},
    onArchive: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
        showDragHandle = true,
    ) {
        MoreBottomSheetBody(
            isActiveAccount = isActiveAccount,
            isTransferOptionVisible = isTransferOptionVisible,
            isDemoAccount = isDemoAccount,
            onTransfer = onTransfer,
            onSetEquityStopLoss = onSetEquityStopLoss,
            onChangeLeverage = onChangeLeverage,
            onRename = onRename,
            onArchive = onArchive,
        )
    }
}

/**
 * The previews call this body directly, so it can render without a SheetState. isDemoAccount only
 * matters for an active account. For example, an active live account shows equity stop loss,
 * leverage and rename. An active demo account drops leverage. An inactive account shows rename and
 * archive. Transfer follows its own flag in all cases.
 */
@Composable
internal fun MoreBottomSheetBody(
    isActiveAccount: Boolean = false,
    isTransferOptionVisible: Boolean = true,
    isDemoAccount: Boolean = false,
    onTransfer: () -> Unit = {},
    onSetEquityStopLoss: () -> Unit = {},
    onChangeLeverage: () -> Unit = {},
    onRename: () -> Unit = {},
    onArchive: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        MoreItemRow(
            isVisible = isTransferOptionVisible,
            iconRes = R.drawable.ic_transfer_24,
            text = UiText.StringResource(R.string.Transfer),
            onClick = onTransfer,
        )
        // The padding shrinks the drawn glyph inside the fixed 24dp box to 24 − 2×3 = 18dp.
        MoreItemRow(
            isVisible = isActiveAccount,
            iconRes = R.drawable.ic_close_24,
            iconPadding = 3.dp,
            text = UiText.StringResource(R.string.account_overview_equity_stop_loss),
            onClick = onSetEquityStopLoss,
        )
        MoreItemRow(
            isVisible = isActiveAccount && !isDemoAccount,
            iconRes = R.drawable.ic_leverage_24,
            text = UiText.StringResource(R.string.accounts_change_leverage),
            onClick = onChangeLeverage,
        )
        MoreItemRow(
            iconRes = R.drawable.ic_rename_24,
            text = UiText.StringResource(R.string.accounts_rename),
            onClick = onRename,
        )
        MoreItemRow(
            isVisible = !isActiveAccount,
            iconRes = R.drawable.ic_archive_24,
            text = UiText.StringResource(R.string.accounts_archive),
            onClick = onArchive,
        )
    }
}

/**
 * When isVisible is false, nothing is emitted, including the trailing spacer, so a hidden row
 * leaves no gap.
 */
@Composable
private fun MoreItemRow(
    isVisible: Boolean = true,
    @DrawableRes iconRes: Int,
    iconPadding: Dp = 0.dp,
    text: UiText,
    onClick: () -> Unit
){
    if(isVisible) {
        Column {
            // Clip comes before clickable and background, so both the ripple and the fill follow
            // the rounded corners. The padding comes last, so it sits inside the coloured area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(onClick = onClick)
                    .background(ForexTheme.colors.secondarySurface)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Text beside the icon carries the label, so the icon has no content
                // description.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(iconPadding),
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = ForexTheme.colors.primaryOnLight
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = text.asString(),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.subtitle2Medium14
                )
            }
            // This 8dp gap follows every visible row, including the last one.
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
private fun MoreBottomSheetContentPreview() {
    // The defaults give an inactive account, so this preview shows transfer, rename and archive.
    MoreBottomSheetBody()
}

@Preview
@Composable
private fun MoreBottomSheetContentActivePreview() {
    // This preview shows equity stop loss, change leverage and rename; transfer is hidden and
    // archive is excluded by the active flag.
    MoreBottomSheetBody(
        isActiveAccount = true,
        isTransferOptionVisible = false,
    )
}
