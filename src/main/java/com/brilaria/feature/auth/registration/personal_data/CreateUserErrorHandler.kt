/*
 * Maps a failed user-creation exception to UiText, preferring text taken from the exception and
 * falling back to a generic unexpected-error string resource.
 */
package com.brilaria.feature.auth.registration.personal_data

import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

fun handleCreateUserError(ex: Exception): UiText {
    val errorText = UiText.StringResource(R.string.auth_unexpected_error)
    return try {
        if (ex.toApiExceptionError().properties == null) {
            ex.message?.let {
                UiText.DynamicString(it)
            } ?: errorText
        } else {
            ex.getApiExceptionText()?.let {
                UiText.DynamicString(it)
            } ?: errorText
        }
    } catch (e: Exception) {
        // Any exception thrown while reading the error, for example by toApiExceptionError, also
        // yields the generic text.
        errorText
    }
}
