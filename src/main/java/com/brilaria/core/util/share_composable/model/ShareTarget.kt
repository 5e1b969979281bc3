package com.brilaria.core.util.share_composable.model

import android.graphics.drawable.Drawable

/**
 * Represents a share destination shown in the share UI.
 *
 * Each target typically corresponds to an installed application or a built-in action.
 *
 * @param label Human-readable display name (e.g. "Facebook", "More").
 * @param packageName Android package of the application, or null for in-app actions.
 * @param icon Icon drawable to be displayed.
 * @param isCustomMore Marks the built-in "More" action.
 */
data class ShareTarget(
    val label: String,
    val packageName: String?,
    val icon: Drawable,
    val isCustomMore: Boolean = false,
)
