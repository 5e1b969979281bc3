/*
 * Draws the header row of an account card: the account name passed through limitedText with a
 * limit of 16, a subtitle line built from account type, server type, client type and number, and a
 * favourite button pushed to the right edge. The caller owns all state; the header only reads its
 * flags and reports taps through two callbacks, so the icon changes only when the caller passes
 * new isFavourite or isLoading values. Two previews render it in light and dark theme across
 * several account types and flag combinations.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.buttons.ForexBasicIconButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountType
import com.brilaria.feature.profile.accounts.accounts_shared.utils.getAccountTradeTypeText
import com.brilaria.feature.profile.accounts.accounts_shared.utils.limitedText
import com.valentinilk.shimmer.shimmer

/**
 * Stateless header that recomposes from its arguments alone; myAccountType decides whether a tag
 * is drawn, whether the trade-type prefix appears and whether the favourite button exists at all.
 */
@Composable
internal fun AccountCardHeader(
    modifier: Modifier = Modifier,
    accountName: String,
    accountNumber: String? = "",
    serverType: String,
    clientType: String,
    hideNumber: Boolean = false,
    isFavourite: Boolean = false,
    isLoading: Boolean = false,
    myAccountType: MyAccountType,
    onFavouriteClick: () -> Unit = {},
    onRemoveFavouriteClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = limitedText(accountName, 16),
                style = ForexTheme.typography.title3SemiBold16.copy(
                    color = ForexTheme.colors.primaryOnLight,
                ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // trader and copy accounts get no tag
                if (myAccountType != MyAccountType.TRADER &&
                    myAccountType != MyAccountType.COPY
                ) {
                    AccountCardTag(myAccountType = myAccountType)
                    // This gap is added only together with the tag, so trader and copy subtitles
                    // start flush left with no leading space.
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // Joins the parts with ", " separators. For example, a DEMO account with
                // clientType "Ecn", hideNumber false and accountNumber "123" gives "ECN, 123"; a
                // TRADER account with serverType "Live-02" gives the text from
                // getAccountTradeTypeText("Live-02"), then ", ECN, 123".
                val annotatedString = buildAnnotatedString {
                    // Demo accounts skip both the trade-type text and its separator, so their line
                    // starts with the client type.
                    if (myAccountType != MyAccountType.DEMO) {
                        append(getAccountTradeTypeText(serverType).asString())
                        append(", ")
                    }
                    // The client type is shown uppercased whatever case the caller passes, so
                    // "stp" becomes "STP".
                    append(clientType.uppercase())
                    // The separator is appended only together with the number, so hiding the
                    // number leaves the line ending at the client type.
                    if (!hideNumber) {
                        append(", ")
                        append(accountNumber)
                    }
                }
                Text(
                    text = annotatedString,
                    style = ForexTheme.typography.body1Regular14.copy(
                        color = ForexTheme.colors.secondaryOnLight,
                    ),
                )
            }
        }
        // Inside the outer Row, this weighted spacer takes all leftover width and pushes the
        // favourite button to the far right. Archived accounts get no button at all.
        Spacer(modifier = Modifier.weight(1f))
        // favourite button
        if (myAccountType != MyAccountType.ARCHIVED) {
            // Branch order matters: isLoading is checked first, so a loading header shows the
            // shimmer placeholder even when isFavourite is true.
            when {
                isLoading -> {
                    // While loading, taps do nothing, so neither callback fires until the caller
                    // clears isLoading.
                    ForexBasicIconButton(
                        modifier = Modifier.shimmer(),
                        icon = R.drawable.ic_favourite_24,
                        contentDescription = null,
                        tint = ForexTheme.colors.primaryOnLight,
                        onClick = {}
                    )
                }

                // A filled icon in the danger colour marks a favourite; tapping it asks the caller
                // to remove it.
                isFavourite -> {
                    ForexBasicIconButton(
                        icon = R.drawable.ic_favourite_24,
                        contentDescription = null,
                        tint = ForexTheme.colors.dangerousPrimaryButtonDefault,
                        onClick = onRemoveFavouriteClick
                    )
                }

                else -> {
                    // The outlined icon marks a non-favourite; tapping it asks the caller to add
                    // it.
                    ForexBasicIconButton(
                        icon = R.drawable.ic_favorite_outlined,
                        contentDescription = null,
                        tint = ForexTheme.colors.primaryOnLight,
                        onClick = onFavouriteClick
                    )
                }
            }
        }
    }
}

/**
 * In the light preview, every header after the first sets isLoading and isFavourite together, so
 * non-archived ones show only the shimmer branch and the archived one shows no button.
 */
@Preview("account_card_header_light")
@Composable
private fun Preview() {
    ForexTheme {
        Column {
            AccountCardHeader(
                accountName = "Name",
                serverType = "Live-02",
                clientType = "stp",
                myAccountType = MyAccountType.TRADER,
            )
            AccountCardHeader(
                accountName = "Alex",
                serverType = "Demo",
                clientType = "Ecn",
                myAccountType = MyAccountType.DEMO,
                isLoading = true,
                isFavourite = true,
            )
            AccountCardHeader(
                accountName = "Alex",
                serverType = "Demo",
                clientType = "Ecn",
                myAccountType = MyAccountType.TRADER,
                isLoading = true,
                isFavourite = true,
            )
            AccountCardHeader(
                accountName = "Alex",
                serverType = "Demo",
                clientType = "Ecn",
                myAccountType = MyAccountType.COPY,
                isLoading = true,
                isFavourite = true,
            )

            AccountCardHeader(
                accountName = "Alex",
                serverType = "Demo",
                clientType = "Ecn",
                myAccountType = MyAccountType.ARCHIVED,
                isLoading = true,
                isFavourite = true,
            )
            AccountCardHeader(
                accountName = "Alex",
                serverType = "Live-02",
                clientType = "Ecn",
                myAccountType = MyAccountType.TRADER,
                isLoading = true,
                isFavourite = true,
            )
        }
    }
}

/**
 * The dark preview shows the default outlined button, the favourite state on a demo account, and
 * the loading state on a trader account.
 */
@Preview("account_card_header_dark")
@Composable
private fun PreviewDark() {
    ForexTheme(
        darkTheme = true
    ) {
        Column {
            AccountCardHeader(
                accountName = "Name",
                serverType = "Live-02",
                clientType = "stp",
                myAccountType = MyAccountType.TRADER,
            )
            AccountCardHeader(
                accountName = "Alex",
                serverType = "Demo",
                clientType = "Ecn",
                myAccountType = MyAccountType.DEMO,
                isFavourite = true,
            )
            AccountCardHeader(
                accountName = "Alex",
                serverType = "Live-02",
                clientType = "Ecn",
                myAccountType = MyAccountType.TRADER,
                isLoading = true,
            )
        }
    }
}
