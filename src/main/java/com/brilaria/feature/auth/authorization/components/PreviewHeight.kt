package com.brilaria.feature.auth.authorization.components

import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a preview tall enough for the whole bottom sheet content.
 */
@Preview(showBackground = true, heightDp = 800)
annotation class PreviewHeight
