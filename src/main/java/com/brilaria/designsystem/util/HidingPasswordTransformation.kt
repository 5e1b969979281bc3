/*
 * Masks a password fully, and swaps the shared state to a last-char transformation when the text
 * grows.
 */
package com.brilaria.designsystem.util

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * VisualTransformation, который полностью скрывает текст, а при вводе нового символа
 * переключается на показ последнего символа
 */
internal class HidingPasswordTransformation(
    private val transform: MutableState<VisualTransformation?>,
    currentText: String,
    private val mask: Char = '•'
) : VisualTransformation {

    private var lastText = currentText

    override fun filter(text: AnnotatedString): TransformedText {
        // Compares the input with lastText. Going from ab to abc shows ••c and stores a last-char
        // variant seeded with abc. A deletion or an unchanged length masks every character.
        val transformedText = if (text.length > lastText.length) {
            transform.value = HidingPasswordTransformationWithLastChar(transform, text.text, mask)
            text.maskWithLastChar(mask)
        } else {
            TransformedText(
                AnnotatedString(mask.toString().repeat(text.text.length)),
                OffsetMapping.Identity
            )
        }

        // lastText is updated after each call so the next comparison uses this input.
        lastText = text.text
        return transformedText
    }
}
