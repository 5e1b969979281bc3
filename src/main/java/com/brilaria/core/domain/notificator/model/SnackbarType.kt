/*
 * Enumerates the visual variants a snackbar message can take.
 */
package com.brilaria.core.domain.notificator.model

enum class SnackbarType {
    DEFAULT,
    SUCCESS,
    UPDATED,
    UNFOLLOWED,
    FOLLOWED,
    COPIED
}
