package com.brilaria.feature.profile.kyc.questionnaire.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilaria.designsystem.R

/**
 * Back arrow with a content description, for the app bar's navigation slot.
 */
@Composable
fun ArrowBackSemIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back),
        contentDescription = "Back"
    )
}

/**
 * Close cross with a content description, for the app bar's actions.
 */
@Composable
fun CloseSemIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close"
    )
}
