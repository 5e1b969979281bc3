/*
 * Composable phone-number entry row: a read-only country-code field with an optional round flag
 * sits beside an editable number field, and an error caption can appear below both. All state is
 * hoisted, so the caller supplies the code, flag, number and error flag, and gets back picker taps
 * and phone edits. Phone edits go through a length filter before they reach onPhoneChange, so the
 * caller only sees values the filter lets through.
 */
package com.brilaria.feature.auth.shared_data.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.input.ForexPickerInputField
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The modifier parameter is applied only to the inner Row. The outer Column and the error caption
 * ignore it.
 */
@Composable
fun PhoneNumberPicker(
    modifier: Modifier = Modifier,
    countryCode: String,
    countryFlag: Int?,
    phone: String,
    maxLength: Int,
    enabled: Boolean,
    isError: Boolean,
    errorMessage: String? = null,
    type: ContentType? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    onCountryClick: () -> Unit = {},
    onPhoneChange: (String) -> Unit = { },
) {

    Column {

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The empty onValueChange keeps the code from being edited here. The shown value
            // changes only when the caller passes a new countryCode, and taps are reported through
            // onCountryClick.
            ForexPickerInputField(
                value = countryCode,
                onValueChange = {},
                enabled = enabled,
                onClick = onCountryClick,
                trailingIcon = {

                },
                leadingIcon = {
                    countryFlag?.let {
                        // A flag is drawn only when countryFlag is non-null, otherwise the leading
                        // slot stays empty. It is clipped to a 24dp circle with a 1dp
                        // divider-coloured ring and has a null content description, so
                        // accessibility services do not announce it.
                        Image(
                            painter = painterResource(it),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .border(
                                    1.dp,
                                    ForexTheme.colors.dividerOnSurfacePrimary,
                                    CircleShape
                                ),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            )

            Spacer(Modifier.width(8.dp))

            // Accept input up to maxLength, but always allow deletions
            val handleOnPhoneChange =
                remember(
                    onPhoneChange, maxLength, phone
                ) {
                    { newValue: String ->
                        if (newValue.length <= maxLength || newValue.length < phone.length) {
                            // For example, with maxLength 12 and a 12-character phone, typing a
                            // 13th character gives 13, which is neither within 12 nor shorter than
                            // 12, so the edit is dropped. Deleting down to 11 passes. If the
                            // caller supplies a 15-character phone, an edit to 14 still passes
                            // because it is shorter.
                            onPhoneChange(newValue)
                        }
                    }
                }

            // The filter lambda is remembered with phone, maxLength and onPhoneChange as keys. It
            // is rebuilt whenever any of them changes, so its length comparison always uses the
            // current phone value.
            ForexOutlinedInputText(
                modifier = Modifier
                    .height(64.dp),
                value = phone,
                onValueChange = handleOnPhoneChange,
                label = UiText.StringResource(R.string.verification_phone_hint),
                isError = isError,
                keyboardOptions = options,
                keyboardActions = actions,
                enabled = enabled,
                contentType = type,
            )
        }

        // The caption appears only while isError is true, so errorMessage is ignored otherwise. A
        // null message falls back to the default invalid-number string.
        if (isError) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 13.dp, top = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = errorMessage
                        ?: stringResource(R.string.verification_phone_invalid_number),
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.dangerousPrimaryButtonDefault
                    )
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PhoneNumberPickerPreview() {
    // Previews the disabled state with an 8-digit Thai number, under the 12-character limit, and
    // no error.
    PhoneNumberPicker(
        countryCode = "+66",
        countryFlag = R.drawable.v2_ic_flag_th,
        phone = "56666666",
        maxLength = 12,
        enabled = false,
        isError = false,
        errorMessage = null,
        onCountryClick = {},
        onPhoneChange = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun PhoneNumberPickerPreviewDark() {
    ForexTheme(
        darkTheme = true
    ) {

    }
}
