/*
 * A visual transformation that masks password text and, one second after the latest filter call,
 * swaps itself out in the shared state for a HidingPasswordTransformation built from the latest
 * text and the same mask.
 */
package com.brilaria.designsystem.util

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HidingPasswordTransformationWithLastChar(
    private val transform: MutableState<VisualTransformation?>,
    currentText: String,
    private val mask: Char = '•'
) : VisualTransformation {

    /**
     * Text from the previous filter call; comparing its length with the new text tells typing from
     * deleting.
     */
    private var lastText = currentText
    var job: Job? = null
    val scope = CoroutineScope(Dispatchers.Default)

    override fun filter(text: AnnotatedString): TransformedText {
        // Cancelling and relaunching the job on each call delays the swap until input pauses.
        job?.cancel()
        job = scope.launch {
            delay(1000)
            transform.value = HidingPasswordTransformation(transform, lastText, mask)
        }
        val transform = if (text.text.length >= lastText.length) {
            text.maskWithLastChar(mask)
        } else {
            // Shorter text masks every character, e.g. going from 'abc' to 'ab' gives two masks.
            val textCount = text.text.length
            TransformedText(
                AnnotatedString(mask.toString().repeat(textCount)),
                OffsetMapping.Identity
            )
        }
        lastText = text.text
        return transform
    }
}
