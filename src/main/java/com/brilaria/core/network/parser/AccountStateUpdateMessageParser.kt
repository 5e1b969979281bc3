/*
 * Decodes an account-state socket payload with a Moshi adapter and wraps the result as
 * TradeSocketData.AccountStateMessageData. A JSON null result and any thrown exception are both
 * logged through Timber and become SocketData.EmptyData. parseData therefore never throws, and
 * callers must treat EmptyData as a failed parse.
 */
package com.brilaria.core.network.parser

import com.squareup.moshi.Moshi
import com.brilaria.core.network.model.account.response.AccountStateResponse
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.model.TradeSocketData
import timber.log.Timber

class AccountStateUpdateMessageParser(moshi: Moshi) :
    StringMessageParser() {

    private val accountStateAdapter = moshi.adapter(AccountStateResponse::class.java)

    override fun parseData(json: String): SocketData {
        return try {
            val response = accountStateAdapter.fromJson(json)
            response?.let { TradeSocketData.AccountStateMessageData(it) }
                ?: SocketData.EmptyData.also {
                    Timber.e("Failed to parse AccountState socket message")
                }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse AccountState socket message")
            SocketData.EmptyData
        }
    }

    companion object {
        const val ACCOUNT_STATE_TYPE = "AccountStateUpdate"
    }
}
