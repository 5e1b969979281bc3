/*
 * Renders a password input with a trailing button that switches between masked and plain text. A
 * remembered visibility flag picks either the transformation supplied by
 * ForexPasswordTransformationProvider or VisualTransformation.None, and the same flag picks the
 * icon. The text is not stored here: edits go out through onValueChange and come back in as
 * password. supportingText is passed on as the placeholder, not as supporting text.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.ForexPasswordTransformationProvider

@Composable
fun ForexPasswordField(
    modifier: Modifier = Modifier,
    password: String,
    label: UiText,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    isError: Boolean = false,
    supportingText: UiText? = null,
    onValueChange: (String) -> Unit,
    autofillContentType: ContentType? = null
) {

    // The field starts masked; since the flag is only remembered, it goes back to hidden whenever
    // the field leaves composition.
    var isPasswordVisible: Boolean by remember { mutableStateOf(false) }

    // The masking transformation exists only as this lambda's parameter, so the field has to be
    // composed inside the provider's callback.
    ForexPasswordTransformationProvider { passwordVisualTransformation: VisualTransformation ->

        val visualTransformation =
            if (isPasswordVisible) VisualTransformation.None else passwordVisualTransformation

        // Toggling isPasswordVisible in the icon's click handler recomposes this block, so the
        // transformation and the icon switch together.
        ForexOutlinedInputText(
            modifier = modifier,
            value = password,
            onValueChange = onValueChange,
            label = label,
            placeholder = supportingText,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            trailingIcon = {

                IconButton(onClick = {
                    isPasswordVisible = !isPasswordVisible
                }) {
                    Icon(
                        painter = painterResource(
                            id = when (isPasswordVisible) {
                                // While the text is visible, the icon offers hiding it; while it
                                // is masked, the icon offers showing it.
                                true -> com.brilaria.designsystem.R.drawable.ic_hide_password_24
                                false -> com.brilaria.designsystem.R.drawable.ic_show_password_24
                            }
                        ),
                        contentDescription = null,
                        tint = ForexTheme.colors.tertiaryOnLight
                    )
                }
            },
            visualTransformation = visualTransformation,
            enabled = enabled,
            contentType = autofillContentType
        )

    }
}
