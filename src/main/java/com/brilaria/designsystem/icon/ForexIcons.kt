package com.brilaria.designsystem.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource

import com.brilaria.designsystem.R

/**
 * Vector icons of the design system, read from its drawables.
 */
object ForexIcons {
    val Chevron: ImageVector
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_chevron_right)

    val InfoIcon: ImageVector
        @Composable
        get() = ImageVector.vectorResource(R.drawable.ic_info)
}

/**
 * Painter icons of the design system.
 */
object ForexIcon {
    val Close: Painter
        @Composable
        get() = painterResource(R.drawable.ic_close)
}
