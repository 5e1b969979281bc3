/*
 * Shows a modal bottom sheet with an uppercased title above body text by placing a padded Column
 * inside ForexBottomSheet, which receives the sheet state and the dismiss callback. Two previews
 * wrap ForexTheme in light and dark mode.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.designsystem.component.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller owns modalSheetState. onDismiss defaults to a no-op and is passed on as the sheet's
 * dismiss-request callback.
 */
@Composable
fun SimpleBottomSheet(
    modifier: Modifier = Modifier,
    title:UiText,
    text:UiText,
    modalSheetState: SheetState,
    onDismiss:()->Unit = {}
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismiss,
    ){
        Column(
            modifier = modifier.padding(start = 16.dp, top=24.dp, end = 16.dp,bottom = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
           // The title uses an inline TextStyle with the bundled Roboto font instead of a theme
           // typography token, and Kotlin's uppercase() is locale-independent.
           Text(
               text = title.asString().uppercase(),
               style = TextStyle(
                   color = ForexTheme.colors.primaryOnLight,
                   fontSize = 16.sp,
                   fontWeight = FontWeight(700),
                   fontFamily = FontFamily(Font(R.font.roboto)),
                   lineHeight = 20.sp,
               )
           )
            // A fresh Modifier is used here, so the caller's modifier does not apply to the body
            // text.
            Text(
                text = text.asString(),
                modifier = Modifier.padding(top = 12.dp),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.body1Regular14
            )
        }
    }
}


@Preview
@Composable
private fun Preview() {
    ForexTheme {

    }
}

@Preview
@Composable
private fun PreviewDark() {
    // This preview matches Preview but passes darkTheme = true.
    ForexTheme(darkTheme = true){

    }
}
