/*
 * Renders one account's summary card. The background image depends on the account type. The card
 * shows a header, equity and balance rows, a leverage row and an equity stop-loss row, then a row
 * of action buttons, and for some demo accounts an archive countdown banner. Favourite toggles in
 * the header and every action button report through the single onActionClicked callback with an
 * ActionType, so callers handle them in one place. RowItem and RowItemClickable share one
 * label-left, value-right layout, and the clickable variant adds accent colouring and a chevron.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.components.AccountActionItem
import com.brilaria.feature.profile.accounts.accounts_shared.components.AccountCardHeader
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountType
import com.brilaria.feature.profile.accounts.my_accounts.model.ClientType

/**
 * isDemo and activeMyAccountType are independent inputs. isDemo decides whether the leverage row
 * is clickable and whether the archive banner can appear, while activeMyAccountType picks the
 * background and is passed to the header. The leverage string is expected without a ratio prefix,
 * because the card adds "1:" itself.
 */
@Composable
fun ActiveAccountCard(
    modifier: Modifier = Modifier,
    accountName: String,
    leverage: String,
    stopLoss: String,
    serverType: String,
    clientType: String,
    isDemo: Boolean = false,
    isActiveAccount: Boolean = false,
    isFavourite: Boolean = false,
    isFavouriteLoading: Boolean = false,
    activeMyAccountType: MyAccountType,
    equity: String,
    balance: String,
    daysUntilArchived: String,
    expandableActions: List<ActionType> = emptyList(),
    onActionClicked: (ActionType) -> Unit = {},
    onChangeLeverage: () -> Unit = {},
    onSetEquityStopLoss: () -> Unit = {},
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // The clip uses the same 20dp radius as the Card shape, so the painted background image
        // stays inside the rounded corners. The surface colour is drawn beneath the image.
        val bgModifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ForexTheme.colors.primarySurface)
        // Only TRADER, DEMO and LEADER have dedicated backgrounds. Any other MyAccountType value
        // falls back to the gradient drawable.
        val painter = when (activeMyAccountType) {
            MyAccountType.TRADER -> painterResource(id = R.drawable.bg_trader_account_card)
            MyAccountType.DEMO -> painterResource(id = R.drawable.bg_demo_account_card)
            MyAccountType.LEADER -> painterResource(id = R.drawable.bg_leader_account_card)
            else -> painterResource(id = R.drawable.copy_rules_card_gradient_transperent)
        }
        // This outer column holds both the padded content and the optional banner, so the
        // background image spans both. FillBounds stretches the image to the column's size without
        // keeping its aspect ratio.
        Column(
            modifier = bgModifier.paint(
                painter = painter,
                contentScale = ContentScale.FillBounds,

                ),
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // hideNumber receives isActiveAccount. The two favourite clicks become
                // ADD_FAVOURITE and REMOVE_FAVORITE actions on onActionClicked.
                AccountCardHeader(
                    accountName = accountName,
                    serverType = serverType,
                    clientType = clientType,
                    hideNumber = isActiveAccount,
                    isFavourite = isFavourite,
                    isLoading = isFavouriteLoading,
                    myAccountType = activeMyAccountType,
                    onFavouriteClick = { onActionClicked(ActionType.ADD_FAVOURITE) },
                    onRemoveFavouriteClick = { onActionClicked(ActionType.REMOVE_FAVORITE) }
                )
                Spacer(modifier = Modifier.height(12.dp))

                RowItem(
                    stringResource(id = R.string.accounts_active_equity),
                    equity
                )
                RowItem(
                    stringResource(id = R.string.accounts_active_balance),
                    balance
                )
                // On demo accounts leverage is shown read-only. Otherwise tapping the row calls
                // onChangeLeverage. Either way a leverage of "500" is displayed as "1:500".
                if (isDemo) {
                    RowItem(
                        stringResource(id = R.string.create_account_leverage),
                        "1:$leverage"
                    )
                } else {
                    RowItemClickable(
                        stringResource(id = R.string.create_account_leverage),
                        "1:$leverage",
                        onChangeLeverage,
                    )
                }
                // The equity stop-loss row is clickable whatever isDemo is, and stopLoss is
                // displayed exactly as passed.
                RowItemClickable(
                    stringResource(id = R.string.accounts_active_equity_sl),
                    stopLoss,
                    onSetEquityStopLoss,
                )

                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 1.dp,
                    color = ForexTheme.colors.dividerOnSurfacePrimary
                )

                // With exactly four actions, SpaceBetween puts the first and last items against
                // the edges. Any other count uses SpaceEvenly, which also leaves space at the
                // edges. An empty list leaves an empty row below the divider.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = if (expandableActions.size == 4) {
                        Arrangement.SpaceBetween
                    } else {
                        Arrangement.SpaceEvenly
                    },
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each item reports its own ActionType, so onActionClicked must handle every
                    // type that can appear in expandableActions.
                    expandableActions.forEach { action ->
                        AccountActionItem(action) { onActionClicked(action) }
                    }
                }
            }
            // The banner appears only when isDemo is true and clientType is not an MT5 account
            // according to ClientType.isMt5Account. That function is called as an extension inside
            // the with(ClientType) scope. The banner sits outside the 16dp-padded column, so it
            // carries its own padding.
            if (isDemo && !with(ClientType) { clientType.isMt5Account() }) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(ForexTheme.colors.secondarySurface),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first part of the text keeps the base style. The day count and the
                    // second part are drawn in the secondary colour. daysUntilArchived is inserted
                    // unchanged with a space on each side, so "7" becomes " 7 " between the two
                    // string resources.
                    val daysUntilArchivedText = buildAnnotatedString {
                        append(stringResource(id = R.string.accounts_demo_archive_timer_part_one))
                        withStyle(
                            style = SpanStyle(color = ForexTheme.colors.secondary)
                        ) {
                            append(" $daysUntilArchived ")
                            append(stringResource(id = R.string.accounts_demo_archive_timer_part_two))
                        }
                    }
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        text = daysUntilArchivedText,
                        style = ForexTheme.typography.caption2Medium12.copy(
                            color = ForexTheme.colors.primaryOnLight
                        )
                    )
                }
            }

        }
    }

}

/**
 * The row has a fixed height of 36dp. The weighted spacer takes the leftover width, pushing the
 * title to the start and the value to the end.
 */
@Composable
internal fun RowItem(title: String, content: String) {
    Row(
        modifier = Modifier.height(36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = content,
            style = ForexTheme.typography.body1Medium14.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
    }

}

/**
 * The whole row is the click target, attached through noIndicationClickable. The value is shown in
 * the secondary colour, unlike RowItem, and is followed by a chevron, which signals that the row
 * can be tapped. The default onClick does nothing.
 */
@Composable
internal fun RowItemClickable(title: String, content: String, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .height(36.dp)
            .noIndicationClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = content,
            style = ForexTheme.typography.body1Medium14.copy(
                color = ForexTheme.colors.secondary
            )
        )
        // This 4dp gap separates the value text from the chevron icon.
        Spacer(modifier = Modifier.width(4.dp))

        // The chevron has a null contentDescription, so accessibility services treat it as
        // decorative and announce only the two texts.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = ForexTheme.colors.secondary,
        )
    }
}
