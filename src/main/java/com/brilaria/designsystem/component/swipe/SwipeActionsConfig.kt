package com.brilaria.designsystem.component.swipe

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brilaria.designsystem.UiText

/**
 * Equality includes onAction, so configs holding different lambda instances never compare equal.
 */
data class SwipeActionsConfig(
    val icon: ImageVector,
    val iconTint: Color,
    val text: UiText? = null,
    val background: Color,
    val stayDismissed: Boolean,
    val onAction: () -> Unit
)
