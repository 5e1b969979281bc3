/*
 * Holds two composable lambdas that each render MoreBottomSheetOptions with the same Edit and
 * Delete entries, using hard-coded English labels and colours read from ForexTheme when the lambda
 * runs.
 */
package com.brilaria.feature.copy_trading.copy_rules.more_bottom_sheet

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

internal object `ComposableSingletons$CopyRuleMoreBottomSheetKt` {
    /**
     * Edit takes the primary colour and Delete the dangerous button colour, so the destructive
     * option stands apart; icon is the edit drawable and optionIcon the delete drawable.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        MoreBottomSheetOptions(icon = R.drawable.ic_copy_leader_edit,
        optionText = UiText.DynamicString("Edit"),
        optionTextColor = ForexTheme.colors.primaryOnLight,
        optionIcon = R.drawable.ic_copy_leader_delete,
        optionDangerousText = UiText.DynamicString("Delete"),
        optionDangerousTextColor = ForexTheme.colors.dangerousPrimaryButtonDefault
        )
    }

    /**
     * Passes the same arguments as lambda-1, so both render the same options.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        MoreBottomSheetOptions(icon = R.drawable.ic_copy_leader_edit,
        optionText = UiText.DynamicString("Edit"),
        optionTextColor = ForexTheme.colors.primaryOnLight,
        optionIcon = R.drawable.ic_copy_leader_delete,
        optionDangerousText = UiText.DynamicString("Delete"),
        optionDangerousTextColor = ForexTheme.colors.dangerousPrimaryButtonDefault
            )
    }
}
