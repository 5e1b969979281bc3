/*
 * Renders one fixed localized paragraph in the small caption style and secondary colour, placed by
 * the caller through modifier.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Note on why the questionnaire asks for financial details, shown under the answers.
 */
@Composable
fun ForexLegalInformation(
    modifier: Modifier = Modifier,
) {
    // No maxLines is set, so the whole string shows and wraps onto as many lines as it needs.
    Text(
        modifier = modifier,
        text = stringResource(R.string.kyc_legal_information),
        color = ForexTheme.colors.secondaryOnLight,
        style = ForexTheme.typography.caption2Regular12,
    )
}
