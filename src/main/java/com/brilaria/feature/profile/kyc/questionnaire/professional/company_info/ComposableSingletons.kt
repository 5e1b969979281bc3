package com.brilaria.feature.profile.kyc.questionnaire.professional.company_info

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilaria.designsystem.R

// Chevron icon shown at the end of a selectable row
@Suppress("ktlint")
internal val lambda1: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_chevron_24),
        contentDescription = null
    )
}

// Company info screen with all default arguments
@Suppress("ktlint")
internal val lambda2: @Composable () -> Unit = {
    CompanyInfoScreen()
}
