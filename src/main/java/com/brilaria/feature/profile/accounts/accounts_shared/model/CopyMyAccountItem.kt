/*
 * Holds the display data for one copy-trading account row; every field except isFxPro has a
 * default.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.model

data class CopyMyAccountItem(
    val title: String = "",
    val subtitle: String = "",
    val isSwapFree: Boolean = false,
    val id: String = "",
    val userAccountId: String = "",
    val clientType: String = "",
    val isFavourite: Boolean = false,
    val isFxPro: Boolean,
    val isShare4YouLeader: Boolean = false,
    val isShare4YouFollower: Boolean = false,
    val expandableActions: List<ActionType> = emptyList(),
    val serverType: String = "",
    val isArchived: Boolean = false,
    val favouriteLoading: Boolean = false,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, and copy
     * recomputes it from the new isArchived.
     */
    val accountType: MyAccountType = if (isArchived) MyAccountType.ARCHIVED else MyAccountType.COPY
}
