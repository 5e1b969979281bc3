/*
 * Draws one country row for a country picker: a circular flag, an optional phone code, the country
 * name, and a checkmark when the item is selected. All content comes from a CountryUiModel, and
 * taps go back through onClick, so the row holds no state of its own and the caller decides what
 * is selected. A private preview shows a selected row with every optional part visible.
 */
package com.quararo.common.country_picker.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quararo.common.country_picker.model.CountryUiModel
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun CountryListItem(
    modifier: Modifier = Modifier,
    item: CountryUiModel,
    showPhoneCode: Boolean = false,
    backgroundColor: Color = ForexTheme.colors.secondarySurface,
    onClick: () -> Unit = {}
) {
    // Clip comes before background and clickable so the background and the click ripple stay
    // inside the 20dp rounded shape. The 56dp minimum height lets the row grow taller when a long
    // name wraps.
    Row(
        modifier = modifier
            .heightIn(min = 56.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(color = backgroundColor, shape = RoundedCornerShape(20.dp))
            .border(
                width = 0.5.dp,
                color = ForexTheme.colors.dividerOnBackgroundPrimary,
                shape = RoundedCornerShape(20.dp)
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Padding comes before size, so the 16dp start inset sits outside the 32dp flag. Clipping
        // to a circle with Crop scaling fills the circle without distortion, and the border then
        // traces its edge.
        Image(
            painter = painterResource(item.flagRes),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(32.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = ForexTheme.colors.dividerOnBackgroundPrimary,
                    shape = CircleShape
                ),
            contentScale = ContentScale.Crop
        )

        // The phone code column appears only when showPhoneCode is true and phoneCode is non-null.
        // Its fixed 48dp width lines up the names across rows, whether a code is short like "+1"
        // or longer like "+371".
        if (showPhoneCode) {
            item.phoneCode?.let {
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .width(48.dp),
                    text = it,
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.body1Regular14
                )
            }
        }

        // weight(1f) gives the name all the remaining width, so the checkmark stays at the end
        // edge even for a short name.
        Text(
            modifier = Modifier.padding(start = 12.dp, end = 16.dp).weight(1f),
            text = item.name,
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.body1Regular14
        )

        if (item.isSelected) {
            Image(
                modifier = Modifier
                    .padding(end = 16.dp),
                painter = painterResource(R.drawable.ic_checkmark),
                contentDescription = null
            )
        }
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
        // Setting isSelected and showPhoneCode to true makes the preview show the checkmark and
        // the phone code together.
        CountryListItem(
            item = CountryUiModel(
                id = 0,
                name = "Latvia",
                code = "LV",
                phoneCode = "+371",
                isSelected = true,
                flagRes = R.drawable.ic_profile_rate
            ),
            showPhoneCode = true,
        )
    }
}
