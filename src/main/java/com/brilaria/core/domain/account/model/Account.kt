/*
 * Parcelable account record whose parcel format is a fixed field order shared by writeToParcel and
 * Creator. Nullable nested objects are preceded by an int presence flag, and booleans travel as
 * ints. The currencySymbol getter derives a symbol from currency and caches it into
 * mCurrencySymbol. Because equals and hashCode include mCurrencySymbol, reading that getter can
 * change how the record compares. Both methods leave serverType out.
 */
package com.brilaria.core.domain.account.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.brilaria.core.util.ForexCurrency
import java.util.Objects

data class Account(
    var id: String,
    var name: String,
    var userAccountId: String,
    var type: Int,
    var shareStatus: String,
    var currency: String?,
    var group: String,
    var insertDate: String,
    var isFxPro: Boolean,
    var tradeAccount: TradeAccount?,
    var mLeverage: Leverage?,
    var mTradeServer: TradeServer?,
    var mIsCent: Boolean,
    var mIsSwapFree: Boolean,
    var mCurrencySymbol: String?,
    var serverType: String,
) : Parcelable {

    /**
     * Rebuilds an Account by reading values in exactly the order writeToParcel writes them, so any
     * change to one side must be mirrored on the other.
     */
    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Non-null properties are read with !!, so a parcel holding null in one of those
            // positions throws here. Each nested object is read only after a non-zero flag.
            return Account(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) TradeAccount.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Leverage.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) TradeServer.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks up the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }

    /**
     * True only when id has length zero, because id itself can never be null.
     */
    fun isAccountEmpty(): Boolean {
        return TextUtils.isEmpty(id)
    }


    /**
     * Each read recomputes the symbol from currency and stores it in mCurrencySymbol. Until this
     * getter runs after currency changes, the cached field stays stale, and that stale value is
     * what equals, hashCode and the parcel see.
     */
    val currencySymbol: String? get() {
        val symbol: String = ForexCurrency(currency).symbol
        // Assigns only when the value differs, leaving an already matching cache untouched.
        if (mCurrencySymbol != symbol) {
            mCurrencySymbol = symbol
        }
        return symbol
    }


    /**
     * 重写 equals() 方法，用于比较两个 Account 实例是否相等
     *
     * @param other 需要比较的对象
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an Account-compatible type.
        if (other == null || javaClass != other.javaClass) return false
        val account = other as Account
        // Compares every property except serverType, so two accounts differing only in serverType
        // are equal.
        return type == account.type && isFxPro == account.isFxPro && mIsCent == account.mIsCent && mIsSwapFree == account.mIsSwapFree && id == account.id && name == account.name && userAccountId == account.userAccountId && shareStatus == account.shareStatus && currency == account.currency && group == account.group && insertDate == account.insertDate && tradeAccount == account.tradeAccount && mLeverage == account.mLeverage && mTradeServer == account.mTradeServer && mCurrencySymbol == account.mCurrencySymbol
    }

    /**
     * 重写 hashCode() 方法，用于获取对象的哈希码
     */
    override fun hashCode(): Int {
        // Hashes the same fields equals compares, with serverType excluded in both, so equal
        // accounts always share a hash code.
        return Objects.hash(
            id, name, userAccountId, type, shareStatus, currency,
            group, insertDate, isFxPro, tradeAccount, mLeverage, mTradeServer, mIsCent, mIsSwapFree, mCurrencySymbol
        )
    }

    /**
     * 重写 toString() 方法，用于输出 Account 实例的详细信息
     */
    override fun toString(): String {
        // Labels do not match property names; for example, userAccountId prints as
        // mUser_account_id.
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

    /**
     * Zero declares that the parcel content carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is the wire format; it must match the read order in Creator one for one.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(userAccountId)
        parcel.writeInt(type)
        parcel.writeString(shareStatus)
        parcel.writeString(currency)
        parcel.writeString(group)
        parcel.writeString(insertDate)
        // Booleans are written as 1 or 0, and Creator treats any non-zero int as true.
        parcel.writeInt(if (isFxPro) 1 else 0)
        // Writes flag 0 alone for null, or flag 1 followed by the object's own fields. The !! is
        // needed because a mutable property cannot be smart-cast after the null check.
        if (tradeAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tradeAccount!!.writeToParcel(parcel, flags)
        }

        if (mLeverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mLeverage!!.writeToParcel(parcel, flags)
        }

        if (mTradeServer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mTradeServer!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (mIsCent) 1 else 0)
        parcel.writeInt(if (mIsSwapFree) 1 else 0)
        // Writes the cached field directly rather than the getter, so a stale symbol crosses the
        // parcel unchanged.
        parcel.writeString(mCurrencySymbol)
        parcel.writeString(serverType)
    }
}
