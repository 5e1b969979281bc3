/*
 * Shows a centered empty state for the messages list: an image, a title and a subtitle stacked in
 * one column filling the available space. Preview1 wraps it in ForexTheme.
 */
package com.brilaria.feature.profile.messages.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun MessagesEmptyScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {

        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(id = R.drawable.ic_no_message), contentDescription = null)

        // The 8dp padding on all sides spaces the title from both the image above and the subtitle
        // below.
        Text(
            text = stringResource(id = R.string.messages_no_messages_title),
            modifier = Modifier.padding(8.dp),
            style = ForexTheme.typography.title1Medium28.copy(color = ForexTheme.colors.primaryOnLight),
        )

        // Center alignment keeps a subtitle that wraps onto several lines centered under the
        // title.
        Text(
            text = stringResource(id = R.string.messages_no_messages_subtitle),
            modifier = Modifier,
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
            textAlign = TextAlign.Center
        )
    }

}

@Composable
fun Preview1() {
    // The screen reads ForexTheme.typography and ForexTheme.colors, so the preview supplies that
    // theme around it.
    ForexTheme {
        MessagesEmptyScreen()
    }
}
