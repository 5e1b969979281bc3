/*
 * Bundles an Account with its client type string and three Boolean flags.
 */
package com.brilaria.core.domain.user.model

import com.brilaria.core.domain.account.model.Account

data class AccountData(
    val account: Account,
    val clientType: String,
    val isFavourite: Boolean,
    val isShare4YouLeader: Boolean,
    val isPartner: Boolean
)
