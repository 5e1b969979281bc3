/*
 * Shows six one-character boxes whose text comes from code[0] to code[5], so code must hold at
 * least six entries or the indexing throws. The caller owns that list and receives every edit
 * through setDigit(index, text). Any box that gets exactly six characters hands them to
 * onOtpPaste, which sets all six positions in order. Two weighted spacers place a short dash
 * between the groups.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

// Six single-digit fields split into two groups of three; pasting a full 6-char code fills every digit.
@Composable
fun VerificationField(
    code: List<String>,
    setDigit: (Int, String) -> Unit = { _, _ -> },
) {
    // The two weighted spacers split the leftover width equally, so the dash stays midway between
    // the groups at any width.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(verticalAlignment = Alignment.Top) {
            // Any input other than exactly six characters, including an empty one or two
            // characters, goes unchanged to setDigit for this box's own index, for example typing
            // "7" here calls setDigit(0, "7").
            ForexSingleDigitField(
                onValueChange = {
                    if (it.length == 6) {
                        // A paste writes all six positions starting at index 0, whichever box
                        // received it.
                        onOtpPaste(it, setDigit)
                    } else {
                        setDigit(
                            0,
                            it
                        )
                    }
                },
                isFirst = true,
                value = code[0],
            )
            Spacer(modifier = Modifier.width(8.dp))
            ForexSingleDigitField(
                onValueChange = {
                    if (it.length == 6) {
                        onOtpPaste(it, setDigit)
                    } else {
                        setDigit(
                            1,
                            it
                        )
                    }
                },
                value = code[1],
            )
            Spacer(modifier = Modifier.width(8.dp))
            ForexSingleDigitField(
                onValueChange = {
                    if (it.length == 6) {
                        onOtpPaste(it, setDigit)
                    } else {
                        setDigit(
                            2,
                            it
                        )
                    }
                },
                value = code[2],
            )
        }
        // Modifier.weight is usable here only because this runs inside the outer Row's scope.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            Modifier
                .width(13.dp)
                .height(2.dp)
                .background(ForexTheme.colors.tertiaryOnLight)
        )
        Spacer(modifier = Modifier.weight(1f))
        Row(verticalAlignment = Alignment.Top) {
            // The second group repeats the first for indices 3 to 5.
            ForexSingleDigitField(
                onValueChange = {
                    if (it.length == 6) {
                        onOtpPaste(it, setDigit)
                    } else {
                        setDigit(
                            3,
                            it
                        )
                    }
                },
                value = code[3],
            )
            Spacer(modifier = Modifier.width(8.dp))
            ForexSingleDigitField(
                onValueChange = {
                    if (it.length == 6) {
                        onOtpPaste(it, setDigit)
                    } else {
                        setDigit(
                            4,
                            it
                        )
                    }
                },
                value = code[4],
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Only this box sets isLast, just as only the first box sets isFirst.
            ForexSingleDigitField(
                onValueChange = {
                    if (it.length == 6) {
                        onOtpPaste(it, setDigit)
                    } else {
                        setDigit(
                            5,
                            it
                        )
                    }
                },
                isLast = true,
                value = code[5],
            )
        }
    }
}

/**
 * Each of the first six characters becomes its own one-character string, passed as is, for example
 * "123456" gives setDigit(0, "1") through setDigit(5, "6"), and a value shorter than six
 * characters would throw, which the length check in every caller rules out.
 */
private fun onOtpPaste(value: String, setDigit: (Int, String) -> Unit) {
    setDigit(0, value[0].toString())
    setDigit(1, value[1].toString())
    setDigit(2, value[2].toString())
    setDigit(3, value[3].toString())
    setDigit(4, value[4].toString())
    setDigit(5, value[5].toString())
}
