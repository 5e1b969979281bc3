/*
 * Sets the multiplier warning from a pair of multiplier and investment text. The validator gives
 * the percentage gap from the recommended multiplier, and the multiplier buttons are refreshed.
 * The state then gets no error, a higher message or a lower message.
 */
package com.quararo.copy_trading.rule_edit_copy

import com.brilaria.core.common.R
import com.brilaria.core.util.extension.toDisplayFormat
import com.brilaria.designsystem.UiText
import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class MultiplierErrorCollector(
    private val viewModel: CopyRuleSheetViewModel,
) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        val multiplier = value.first
        val investment = value.second
        // Text that cannot be parsed reaches the validator as null.
        val recommendedMultiplierDiffPercentage =
            viewModel.copyRuleValidator.getRecommendedMultiplierDiffPercent(
                investment.toDoubleOrNull(),
                multiplier.toDoubleOrNull(),
            )
        // Runs before the state update, so the button refresh sees the error from the previous
        // emission, not this one.
        viewModel.enableDisableMultiplierButtons()
        viewModel._uiState.update {
            it.copy(
                multiplierError =
                    if (recommendedMultiplierDiffPercentage == 0.0) {
                        null
                    } else if (recommendedMultiplierDiffPercentage > 0.0) {
                        UiText.StringResource(
                            R.string.copy_rule_settings_multiplier_higher_error,
                            recommendedMultiplierDiffPercentage.toDisplayFormat(4),
                        )
                    } else {
                        // A negative gap is shown as its absolute value, so -2.5 is passed to the
                        // lower message as 2.5.
                        UiText.StringResource(
                            R.string.copy_rule_settings_multiplier_lower_error,
                            abs(recommendedMultiplierDiffPercentage).toDisplayFormat(4),
                        )
                    },
            )
        }
    }
}
