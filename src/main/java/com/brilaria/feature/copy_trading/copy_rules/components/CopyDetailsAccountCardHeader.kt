/*
 * Renders the header of a copy-trading account card. It shows a caption, then one row with the
 * account number, an upper-cased account type label tinted by getAccountTypeColor, and a bordered
 * badge with an MT4 or MT5 icon. The composable holds no state and draws everything from its three
 * parameters. A preview renders it inside ForexTheme with sample values.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.filters.model.AccountType
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.copy_rules.utils.getAccountTypeColor

/**
 * Both type and types may be null. A null type gives an empty label, and a null types falls
 * through to the MT5 icon.
 */
@Composable
internal fun CopyDetailsAccountCardHeader(
    accountNumber: String,
    type: AccountType?,
    types: ClientTypes?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.copy_rule_my_account_title),
                style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
            )
        }

        Spacer(Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = accountNumber,
                style = ForexTheme.typography.subtitle1Bold16.copy(color = ForexTheme.colors.primaryOnLight),
            )

            Spacer(Modifier.width(16.dp))

            // When type is null the elvis yields an empty string, but the 16 dp spacers on either
            // side still take their width.
            Text(
                text = type?.displayText?.asString()?.uppercase() ?: "",
                style = ForexTheme.typography.overlineMedium10.copy(color = getAccountTypeColor(type)),
            )

            Spacer(Modifier.width(16.dp))

            // Border comes before padding in the chain, so the 7 by 5 dp gap sits inside the 12 dp
            // rounded outline around the icon.
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = ForexTheme.colors.textIconDisabled,
                        shape = RoundedCornerShape(12.dp),
                    )
                    .padding(horizontal = 7.dp, vertical = 5.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The icon has a null content description, so accessibility services treat it as
                // decorative.
                Image(
                    painter = painterResource(
                        if (types?.value == ClientTypes.MT4.value) {
                            com.brilaria.designsystem.R.drawable.ic_account_service_type_mt4_24
                        } else {
                            com.brilaria.designsystem.R.drawable.ic_account_service_type_mt5_24
                        },
                    ),
                    contentDescription = null,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // With types set to ClientTypes.MT4, the preview takes the MT4 branch and shows the MT4
        // icon next to the CLASSIC_STANDARD label.
        CopyDetailsAccountCardHeader(
            type = AccountType.CLASSIC_STANDARD,
            types = ClientTypes.MT4,
            accountNumber = "1234567",
        )
    }
}
