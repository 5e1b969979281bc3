/*
 * Wraps an authorization screen's content in a Material 3 Scaffold whose top bar holds either a
 * clickable help label or the version name, and optionally a back arrow. The scaffold's own colors
 * are transparent, so the only background it paints is under the content area. The content goes in
 * a column that first applies the scaffold's inner padding, then consumes those insets so the
 * safe-drawing padding adds only what is still uncovered.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.shared_data.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AuthorizationScaffold(
    versionName: String,
    showHelpButton: Boolean = false,
    showBackButton: Boolean = true,
    onHelpClicked: () -> Unit = {},
    onBack: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Scaffold(
        topBar = {
            ForexAppBar(
                actions = {
                    if (showHelpButton) {
                        // The padding comes before clickable, so the 12 dp end gap sits outside
                        // the touch area and tapping it does not call onHelpClicked.
                        Text(
                            text = stringResource(R.string.auth_need_help_button_title),
                            modifier = Modifier
                                .padding(end = 12.dp)
                                .clickable { onHelpClicked() },
                            style = ForexTheme.typography.body1Regular14,
                            color = ForexTheme.colors.secondary
                        )
                    } else {
                        // The version name shows only when the help button is hidden, so both
                        // never appear together, and it takes no clicks.
                        Text(
                            text = versionName,
                            modifier = Modifier
                                .padding(end = 12.dp),
                            style = ForexTheme.typography.body1Regular14,
                            color = ForexTheme.colors.secondaryOnLight
                        )
                    }
                },
                navigationIcon = {
                    if (showBackButton) {
                        // When this is false the slot stays empty and onBack is never
                        // called.
                        IconButton(
                            onClick = onBack
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                }
            )
        },
        containerColor = Color.Transparent,
        contentColor = Color.Transparent
    ) {
        // Modifier order matters here: the background comes after the padding, so the top bar area
        // stays transparent. Consuming the padding before windowInsetsPadding stops the status-bar
        // inset from being applied a second time.
        Column(
            modifier = Modifier
                .padding(it)
                .background(color = ForexTheme.colors.primaryBackground)
                .consumeWindowInsets(it)
                .windowInsetsPadding(WindowInsets.safeDrawing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Content is stacked from the top-start corner and inherits the transparent content
            // color unless it sets its own.
            content()
        }
    }
}
