/*
 * Provides a password visual transformation to composable content. It starts fully masked and then
 * switches to a variant that can show the last typed character.
 */
package com.brilaria.designsystem.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Создает VisualTransformation, который позволяет показывать последние введенные символы,
 * обрабатывая их состояния внутри себя
 */
@Composable
fun ForexPasswordTransformationProvider(
    content: @Composable (VisualTransformation) -> Unit
) {
    val keyboardUtil: MutableState<VisualTransformation?> = remember {
        mutableStateOf(HidingPasswordTransformation(mutableStateOf(null), ""))
    }
    // After the first composition, the state holds a last-char transformation bound to
    // keyboardUtil itself. This lets later transformations replace the value being read.
    LaunchedEffect(Unit) {
        keyboardUtil.value = HidingPasswordTransformationWithLastChar(keyboardUtil, "")
    }
    content(keyboardUtil.value ?: VisualTransformation.None)
}

/**
 * Маскирует все символы, кроме последнего
 */
internal fun AnnotatedString.maskWithLastChar(mask: Char = '•'): TransformedText {
    // Empty text returns early because text.last() throws on an empty string. Otherwise abc
    // becomes ••c with the same length, so identity offsets still hold.
    return if (text.length == 0) {
        TransformedText(text = AnnotatedString(""), offsetMapping = OffsetMapping.Identity)
    } else {
        TransformedText(
            text = AnnotatedString(text = mask.toString().repeat(text.length - 1) + text.last()),
            offsetMapping = OffsetMapping.Identity
        )
    }
}
