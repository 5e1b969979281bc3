/*
 * Renders a design-time preview of CallUsItem in three states stacked in a Column: collapsed,
 * expanded, and expanded with an overlong working-hours value. All three share the same flag icon,
 * title, phone and email, so any visible difference comes only from the expanded flag and the
 * hours text.
 */
package com.brilaria.feature.profile.call_us.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * The preview takes no arguments, so every value it shows is hard-coded below.
 */
@Preview
@Composable
fun CallUsItemColumn() {
    Column {
        // Baseline collapsed. The next item differs only in being expanded.
        CallUsItem(
            iconRes = R.drawable.v2_ic_flag_en,
            title = UiText.DynamicString("English"),
            workingHours = "24/7",
            phoneNumber = "12341241245124",
            email = "asdasdasf@safas.vom",
            expanded = false
        )

        // Fixed 24dp gaps keep the states apart so their heights can be compared side by side.
        Spacer(modifier = Modifier.height(24.dp))

        CallUsItem(
            iconRes = R.drawable.v2_ic_flag_en,
            title = UiText.DynamicString("English"),
            workingHours = "24/7",
            phoneNumber = "12341241245124",
            email = "asdasdasf@safas.vom",
            expanded = true
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Long workingHours text shows how the row handles a value wider than the item.
        CallUsItem(
            iconRes = R.drawable.v2_ic_flag_en,
            title = UiText.DynamicString("English"),
            workingHours = "Lot of texts here for example 24/7 every day",
            phoneNumber = "12341241245124",
            email = "asdasdasf@safas.vom",
            expanded = true
        )
    }
}
