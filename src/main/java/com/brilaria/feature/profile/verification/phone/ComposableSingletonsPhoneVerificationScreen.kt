package com.brilaria.feature.profile.verification.phone

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilaria.designsystem.R

// Down chevron icon
internal val lambda1: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_chevron_down_24), null)
}
