package com.brilaria.feature.profile.call_us.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * Preview only. It stacks three CallUsItem variants so the divider and text wrapping can be
 * compared side by side.
 */
@PreviewForexComponent
@Composable
fun CallUsItemColumn() {
    Column {
        // Baseline with showDivider false. The next item differs only in that flag.
        CallUsItem(
            flag = R.drawable.v2_ic_flag_en,
            title = UiText.DynamicString("English"),
            workingDays = "24/7",
            phone = "12341241245124",
            email = "asdasdasf@safas.vom",
            showDivider = false
        )

        Spacer(modifier = Modifier.height(24.dp))

        CallUsItem(
            flag = R.drawable.v2_ic_flag_en,
            title = UiText.DynamicString("English"),
            workingDays = "24/7",
            phone = "12341241245124",
            email = "asdasdasf@safas.vom",
            showDivider = true
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Long workingDays text shows how the row handles a value wider than the item.
        CallUsItem(
            flag = R.drawable.v2_ic_flag_en,
            title = UiText.DynamicString("English"),
            workingDays = "Lot of texts here for example 24/7 every day",
            phone = "12341241245124",
            email = "asdasdasf@safas.vom",
            showDivider = true
        )
    }
}
