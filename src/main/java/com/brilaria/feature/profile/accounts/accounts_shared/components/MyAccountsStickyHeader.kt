/*
 * Renders the header row for the accounts list, with a fixed title string from resources on the
 * left. When showDropDown is true, a dropdown button labeled with value sits at the right edge.
 * The composable keeps no state of its own: the caller supplies the label and handles taps through
 * onDropDownClick.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexDropDownButton
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun MyAccountsStickyHeader(
    modifier: Modifier = Modifier,
    value: UiText,
    showDropDown: Boolean,
    onDropDownClick: () -> Unit = {}
){
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(56.dp)
            .background(ForexTheme.colors.primaryBackground),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.accounts_list_title),
            style = ForexTheme.typography.title2SemiBold18.copy(
                color = ForexTheme.colors.primaryOnLight,
            ),
        )

        // When showDropDown is false, value and onDropDownClick go unused and the title stands
        // alone.
        if (showDropDown) {
            Spacer(Modifier.weight(1f))

            ForexDropDownButton(
                title = value.asString(),
                onClick = onDropDownClick
            )
        }
    }
}
