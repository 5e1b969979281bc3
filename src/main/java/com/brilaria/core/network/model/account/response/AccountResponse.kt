/*
 * Holds one account record read from the network, with its trade account, leverage and trade
 * server as nested response types. The currency symbol is derived from the currency code when
 * asked for and written back into mCurrencySymbol. That stored value takes part in equality and
 * hashing. equals and hashCode both use the same fifteen properties and both leave out serverType.
 */
package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import com.brilaria.core.util.ForexCurrency
import java.util.Objects
import kotlinx.serialization.Serializable

@Serializable
data class AccountResponse(
        var id: String?,
        var name: String?,
        @SerializedName("user_account_id") var userAccountId: String?,
        var type: Int,
        @SerializedName("share_status") var shareStatus: String?,
        var currency: String?,
        var group: String?,
        @SerializedName("insert_date") var insertDate: String?,
        @SerializedName("fx_pro") var isFxPro: Boolean,
        @SerializedName("trade_account") var tradeAccount: TradeAccountResponse?,
        var mLeverage: LeverageResponse?,
        @SerializedName("trade_server") var mTradeServer: TradeServerResponse?,
        @SerializedName("is_cent") var mIsCent: Boolean,
        @SerializedName("is_swap_free") var mIsSwapFree: Boolean,
        var mCurrencySymbol: String?,
        @SerializedName("server_type") var serverType: String?
) {

    // Resolves the symbol from the currency code and keeps mCurrencySymbol in sync with it.
    fun getCurrencySymbol(): String {
        // The symbol is recomputed from currency on every call, so a changed currency shows here
        // even while mCurrencySymbol still holds an older value.
        val currencySymbol: String = ForexCurrency(currency).symbol
        // Because the field is overwritten here, a call can change the results of equals and
        // hashCode, so don't call it while the object is a key in a hash-based collection.
        if (mCurrencySymbol != currencySymbol) {
            mCurrencySymbol = currencySymbol
        }
        return currencySymbol
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // As a data class this type is final, so the runtime class check only turns away null and
        // other types.
        if (o == null || javaClass != o.javaClass) return false
        val account = o as AccountResponse
        // Nullable properties use ==, so two nulls count as equal.
        return type == account.type &&
                isFxPro == account.isFxPro &&
                mIsCent == account.mIsCent &&
                mIsSwapFree == account.mIsSwapFree &&
                id == account.id &&
                name == account.name &&
                userAccountId == account.userAccountId &&
                shareStatus == account.shareStatus &&
                currency == account.currency &&
                group == account.group &&
                insertDate == account.insertDate &&
                tradeAccount == account.tradeAccount && mLeverage == account.mLeverage &&
                mTradeServer == account.mTradeServer &&
                mCurrencySymbol == account.mCurrencySymbol
    }

    override fun hashCode(): Int {
        // Objects.hash boxes each value and hashes null as zero, so nullable fields need no
        // checks.
        return Objects.hash(
                id,
                name,
                userAccountId,
                type,
                shareStatus,
                currency,
                group,
                insertDate,
                isFxPro,
                tradeAccount,
                mLeverage,
                mTradeServer,
                mIsCent,
                mIsSwapFree,
                mCurrencySymbol
        )
    }

    override fun toString(): String {
        // Labels keep m-prefixed names unlike the properties, null fields print as null, and
        // serverType appears here though equals ignores it.
        return "Account{" +
                "mId='" + id + '\'' +
                ", mName='" + name + '\'' +
                ", mUser_account_id='" + userAccountId + '\'' +
                ", mType=" + type +
                ", mShare_status='" + shareStatus + '\'' +
                ", mCurrency='" + currency + '\'' +
                ", mGroup='" + group + '\'' +
                ", mInsert_date='" + insertDate + '\'' +
                ", mFx_pro=" + isFxPro +
                ", mTrade_account=" + tradeAccount +
                ", mLeverage=" + mLeverage +
                ", mTrade_server=" + mTradeServer +
                ", mIs_cent=" + mIsCent +
                ", mIs_swap_free=" + mIsSwapFree +
                ", mCurrencySymbol='" + mCurrencySymbol + '\'' +
                ", mServer_type='" + serverType + '\'' +
                '}'
    }
}
