/*
 * Ties each known server name to its client type and account type, and lets callers look a server
 * up from text.
 */
package com.brilaria.core.domain.copy_rules.model

import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.filters.model.AccountType

/**
 * Every constant uses ClientTypes.MT4, and several share an account type, so the account type
 * alone does not identify a server.
 */
enum class ServerName(val clientType: ClientTypes, val accountType: AccountType) {
    CENT1(ClientTypes.MT4, AccountType.CENT_PRO),
    CENT2(ClientTypes.MT4, AccountType.CENT_FIXED),
    CENT3(ClientTypes.MT4, AccountType.CENT_FIXED),
    CENT4(ClientTypes.MT4, AccountType.CENT_PRO),
    CENT5(ClientTypes.MT4, AccountType.CENT_PRO),
    CENT6(ClientTypes.MT4, AccountType.CENT_PRO),
    CENT7(ClientTypes.MT4, AccountType.CENT_PRO),
    CENT8(ClientTypes.MT4, AccountType.CENT_FIXED),
    CLASSIC1(ClientTypes.MT4, AccountType.CLASSIC_FIXED),
    CLASSIC2(ClientTypes.MT4, AccountType.CLASSIC_STANDARD),
    CLASSIC3(ClientTypes.MT4, AccountType.CLASSIC_PRO);

    companion object {
        /**
         * Matches constant names ignoring case, so "cent1" and "Cent1" both give CENT1; returns
         * null when no constant matches.
         */
        fun mapToServerName(serverName: String): ServerName? {
            return values().find { it.name.equals(serverName, true) }
        }
    }
}
