/*
 * A single-line themed text input that wraps Compose's BasicTextField in Material3's
 * DecorationBox, with an optional caption underneath and two previews. The caller owns the text:
 * each edit is cut to maxLength when one is given, then handed to onValueChange, and the field
 * shows whatever value the caller passes back. One interaction source is shared by the editable
 * field and its decoration, so focus-driven colours follow the real focus state. Colours come from
 * inputFieldColor, and isError switches the indicator, the cursor and the caption colour.
 */
package com.brilaria.designsystem.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * BasicTextField 기반 텍스트 입력필드
 *
 * 기본 텍스트 필드
 * @param modifier Modifier 수식자
 * @param value String 값
 * @param placeholder UiText 플레이스홀더
 * @param maxLength Int? 최대 글자수 기본null
 * @param onValueChange (String) -> Unit 값변경
 * @param keyboardType KeyboardType 키보드 타입
 * @param imeAction ImeAction IME 액션
 * @param textAlign TextAlign 텍스트정렬기본시작점
 * @param suffix UiText? 접미사 기본null
 * @param enabled Boolean 활성기본true
 * @param isError Boolean 에러 기본false
 * @param supportingText UiText? 보조텍스트 기본null
 * @param capitalization KeyboardCapitalization 대문자처리 기본None
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForexBasicTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    placeholder: UiText = UiText.Empty,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.None,
    textAlign: TextAlign = TextAlign.Start,
    suffix: UiText? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    supportingText: UiText? = null,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None
) {
    // remember keeps the same source across recompositions. Both BasicTextField and DecorationBox
    // receive it, so the decoration can observe the field's focus. If each had its own source, the
    // focused indicator and cursor colours would not follow the field.
    val interactionSource = remember { MutableInteractionSource() }
    
    // The caller's modifier sizes and places the whole column. The inner field ignores it and
    // always uses its own fixed 64dp height and full width.
    Column(modifier = modifier) {
        // BasicTextField itself draws only the editable text. The decorationBox lambda wraps it
        // with the placeholder, suffix, container colour and indicator line from Material3.
        BasicTextField(
            value = value,
            onValueChange = {
                if (maxLength != null) {
                    // take keeps the leading characters. With maxLength 3, typing "12345" reports
                    // "123", and a maxLength of 0 always reports an empty string. A negative
                    // maxLength makes take throw IllegalArgumentException. Only edits pass through
                    // here, so a longer value supplied by the caller is displayed as it is.
                    onValueChange(it.take(maxLength))
                } else {
                    // With no limit set, every edit reaches the caller unchanged.
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp)),
            textStyle = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.primaryOnLight,
                textAlign = textAlign
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = capitalization,
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            interactionSource = interactionSource,
            singleLine = true,
            enabled = enabled,
            decorationBox = @Composable { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = isError,
                    placeholder = {
                        Text(text = placeholder.asString())
                    },
                    suffix = if (suffix != null) {
                        { Text(text = suffix.asString()) }
                    } else {
                        // A null slot tells DecorationBox to lay out no suffix at all, so no space
                        // is reserved for it.
                        null
                    },
                    colors = inputFieldColor()
                )
            }
        )
        // The caption is drawn only when supportingText is non-null. It sits in the column below
        // the field, outside the decoration box, so its colour is chosen here rather than by the
        // TextFieldColors.
        supportingText?.let {
            // When isError is true the caption takes the danger colour, matching the error
            // indicator and cursor; otherwise it uses the normal text colour.
            Text(
                text = it.asString(),
                modifier = Modifier.padding(start = 16.dp, top = 8.dp),
                style = ForexTheme.typography.caption2Regular12,
                color = if (isError) ForexTheme.colors.dangerousPrimaryButtonDefault 
                       else ForexTheme.colors.primaryOnLight
            )
        }
    }
}

/**
 * 입력 필드 색상
 */
@Composable
private fun inputFieldColor(): TextFieldColors = TextFieldDefaults.colors(
    // 사용자가 필드를 클릭중일때
    focusedTextColor = ForexTheme.colors.primaryOnLight,
    // 사용자가 필드를 클릭안했을때
    unfocusedTextColor = ForexTheme.colors.primaryOnLight,
    // 미활성화시 텍스트 색상
    disabledTextColor = ForexTheme.colors.secondaryOnLight,
    // error 텍스트 색상
    errorTextColor = ForexTheme.colors.primaryOnLight,

    // 사용자가 필드를 클릭중일때
    focusedContainerColor = ForexTheme.colors.secondarySurface,
    // 사용자가 필드를 클릭안했을때
    unfocusedContainerColor = ForexTheme.colors.secondarySurface,
    // 미활성화
    disabledContainerColor = ForexTheme.colors.secondarySurface,
    // error 배경 색상
    errorContainerColor = ForexTheme.colors.secondarySurface,
    // 커서 색상
    cursorColor = ForexTheme.colors.primary,
    // error 커서 색상
    errorCursorColor = ForexTheme.colors.dangerousPrimaryButtonDefault,

    // 보조텍스트 색상
    focusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    unfocusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    disabledSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    errorSupportingTextColor = ForexTheme.colors.dangerousPrimaryButtonDefault,

    // 트레일링 아이콘 색상
    focusedTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    unfocusedTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    disabledTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    errorTrailingIconColor = ForexTheme.colors.secondaryOnLight,

    // 사용자가 필드를 클릭중일때
    focusedIndicatorColor = ForexTheme.colors.primary,
    // 사용자가 필드를 클릭안했을때
    unfocusedIndicatorColor = Color.Transparent,
    // 미활성화
    disabledIndicatorColor = Color.Transparent,
    errorIndicatorColor = ForexTheme.colors.dangerousPrimaryButtonDefault,

    selectionColors = TextSelectionColors(
        handleColor = ForexTheme.colors.secondary, // 아날로그 원 부분 색상
        backgroundColor = ForexTheme.colors.secondary.copy(alpha = 0.4f) // 텍스트 선택시 배경 색
    ),
)

/**
 * 프리뷰: Placeholder
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPlaceholder() {
    // Uses every default, so the value is empty and the field shows the default placeholder slot.
    ForexTheme {
        // The no-op callback discards edits, so text typed in interactive preview never appears
        // because value stays fixed.
        ForexBasicTextField(onValueChange = {})
    }
}

/**
 * 프리뷰: Value
 */
@Preview(showBackground = true)
@Composable
private fun PreviewValue() {
    // A non-empty value makes DecorationBox hide the placeholder, so this preview shows how
    // entered text is styled.
    ForexTheme {
        // The no-op callback means the shown text stays exactly as passed, whatever is typed.
        ForexBasicTextField(value = "What you entered", onValueChange = {})
    }
}
