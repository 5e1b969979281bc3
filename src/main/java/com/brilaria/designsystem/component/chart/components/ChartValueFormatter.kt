/*
 * Supplies remembered value formatters that turn axis values into label text. X values are used as
 * indices into a list of epoch seconds or of strings, while y values are shown through short() or
 * as percentages.
 */
package com.brilaria.designsystem.component.chart.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.brilaria.designsystem.util.short
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

@Composable
fun chartHorizontalDateValueFormatter(
    dateFormat: String,
    collection: List<Double>
) = remember(dateFormat, collection) {
    // The x value is truncated to an index into a list of epoch seconds, which are read as UTC.
    // For example, 1.0 with [0.0, 86400.0] and the pattern "yyyy-MM-dd" gives "1970-01-02". An
    // index outside the list gives an empty label.
    CartesianValueFormatter { value, _, _ ->
        val time = collection.getOrNull(value.toInt())
        time?.let {
            val formatter = DateTimeFormatter.ofPattern(dateFormat)
            LocalDateTime.ofEpochSecond(it.toLong(), 0, ZoneOffset.UTC).format(formatter)
        } ?: ""
    }
}

@Composable
fun chartHorizontalValueFormatter(
    collection: List<String>,
) = remember(collection) {
    CartesianValueFormatter { value, _, _ ->
        collection.getOrNull(value.toInt()) ?: ""
    }
}

@Composable
fun chartStartVerticalDoubleValueFormatter() = remember {
    CartesianValueFormatter { value, _, _ ->
        value.short()
    }
}

@Composable
fun chartEndVerticalDoubleValueFormatter() = remember {
    CartesianValueFormatter { value, _, _ ->
        value.short()
    }
}

/**
 * The value is read as a fraction, e.g. 0.256 becomes 25.6 and is rounded to "26%".
 */
@Composable
fun chartVerticalPercentageFormatter() = remember {
    CartesianValueFormatter { value, _, _ ->
        val percentage = (value * 100).roundToInt()
        "$percentage%"
    }
}
