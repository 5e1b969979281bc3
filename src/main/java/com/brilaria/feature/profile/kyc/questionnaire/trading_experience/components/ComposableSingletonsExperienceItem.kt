package com.brilaria.feature.profile.kyc.questionnaire.trading_experience.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText

/**
 * Holds one shared sample lambda, created once with the object; every text is a fixed
 * UiText.DynamicString and selectedYes is set to true.
 */
object ComposableSingletonsExperienceItemKt {

    // Renders an ExperienceItem with sample question and answer texts; the first and last parameters keep their defaults.
    internal val lambda_1: @Composable () -> Unit = {
        ExperienceItem(
            question = UiText.DynamicString("Derivative products are suitable as part of my investment objectives and attitude towards risk and I am able to assess the risks involved in trading them, including the possibility that I may lose all of my capital."),
            option1 = UiText.DynamicString("Yes"),
            option2 = UiText.DynamicString("No"),
            selectedYes = true,
        )
    }
}
