/*
 * Maps each domain SnackbarType to the design-system icon type a snackbar is drawn with.
 */
package com.trading.feature.self_trading.main.util

import com.brilaria.core.domain.notificator.model.SnackbarType
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals

internal fun SnackbarType.toSnackbarIconType(): ForexSnackbarVisuals.IconType {
    // The when has no else branch, so a new SnackbarType value fails to compile until it is mapped
    // here.
    return when (this) {
        // DEFAULT is the only type shown without an icon.
        SnackbarType.DEFAULT -> ForexSnackbarVisuals.IconType.NO_ICON
        SnackbarType.SUCCESS -> ForexSnackbarVisuals.IconType.SUCCESS
        SnackbarType.UPDATED -> ForexSnackbarVisuals.IconType.UPDATED
        SnackbarType.UNFOLLOWED -> ForexSnackbarVisuals.IconType.UNFOLLOWED
        SnackbarType.FOLLOWED -> ForexSnackbarVisuals.IconType.FOLLOWED
        SnackbarType.COPIED -> ForexSnackbarVisuals.IconType.COPIED
    }
}
