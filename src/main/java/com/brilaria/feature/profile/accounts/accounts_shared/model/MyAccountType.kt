/*
 * Categories of account rows; MyAccountItem.accountType returns every value except COPY.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.model

enum class MyAccountType {
    TRADER,
    DEMO,
    LEADER,
    PARTNER,
    ARCHIVED,
    COPY,
}
