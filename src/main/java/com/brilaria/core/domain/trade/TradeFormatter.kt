/*
 * Computes trading figures (price distances, Take Profit/Stop Loss outcomes, available funds,
 * equity, margin and profit or loss) and formats money with an account currency symbol. The
 * instance methods are plain arithmetic over the values passed in. The exception is the currency
 * methods: when no account is given, they fall back to the active account from the injected
 * repository. Companion helpers sort an order into an integer state and decide whether an account
 * is demo, and getSlippage relies on that demo check. A missing tick yields INVALID_VALUE rather
 * than an error, and infinite credit values count as zero.
 */
package com.brilaria.core.domain.trade

import android.text.TextUtils
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.model.TriggerType
import com.brilaria.core.domain.utils.Numbers
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject

class TradeFormatter @Inject constructor(
    private val accountsRepository: AccountsRepository
) {
    companion object {

        /**
         * Sentinel returned when a figure cannot be computed; it is 0.0, the same value as a
         * genuine zero result.
         */
        const val INVALID_VALUE = 0.0
        const val DIRECTION_BUY = 0
        const val DIRECTION_SELL = 1
        const val ORDER_TYPE_PENDING = "IFTOUCH"
        val ORDER_TYPE_NONE: String? = null
        const val SIDE_BID = "BID"

        /**
         * Returns 4 for null, then checks in order: a full close (close amount magnitude equals
         * open amount magnitude, or a positive closeTime) gives 1, a positive openPrice gives 0,
         * the opened flag gives 2, and anything else gives 3. Order matters, so a closed order
         * with a positive openPrice still yields 1.
         */
        fun resolveOrderState(order: OrderInfo?): Int {
            if (order == null) return 4
            if ((order.closeAmount != null && Math.abs(order.closeAmount!!) == Math.abs(order.openAmount)) ||
                order.closeTime > 0
            ) {
                return 1
            } else if (order.openPrice > 0) {
                return 0
            } else if (order.opened) {
                return 2
            } else {
                return 3
            }
        }

        const val CLASS_DEMO = "demo"
        const val CLASS_CLASSIC = "classic"
        const val CLASS_CLASSIC_NDD = "classic_ndd"
        const val CLASS_CENT = "cent"
        const val CLASS_ST_PRO_STP = "pro_stp_standard"
        const val CLASS_PRO_STP = "pro_stp"
        const val CLASS_CENT_NDD = "cent_ndd"

        const val TYPE_DEMO = 10

        fun isDemo(servers: List<TradeServer>?, account: Account): Boolean {
            val tradeServer = account.mTradeServer
            var isDemo: String? = null
            var found = false
            if (tradeServer != null && servers != null){
                // Only the first component (id) and the ninth (type) of each TradeServer are used,
                // and the loop stops at the first id match.
                for ((id, _, _, _, _, _, _, _, type) in servers){
                    if (TextUtils.equals(id, tradeServer.id)) {
                        isDemo = type
                        found = true
                        break
                    }
                }

                // True only when a match was found and its type is "demo" in any letter case; a
                // null type fails this comparison.
                found = "demo".equals(isDemo, ignoreCase = true) && found
                if (found) return true
            }

            // Falls back to the account type when the server list doesn't mark it as demo
            return account.type == TYPE_DEMO
        }
    }

    /**
     * Returns the non-negative gap between openPrice and price, since both branches take abs; for
     * example, open 1.1000 and price 1.0950 give 0.0050 for any direction or trigger.
     */
    fun calculateDistance(
        orderDirection: OrderDirection,
        openPrice: BigDecimal,
        price: BigDecimal,
        triggerType: TriggerType
    ): BigDecimal {
        return if ((triggerType == TriggerType.TP) == (orderDirection == OrderDirection.BUY)) {
            openPrice.subtract(price).abs()
        } else {
            price.subtract(openPrice).abs()
        }
    }

    /**
     * Calculates the expected profit or loss at the Stop Loss / Take Profit level.
     *
     * @param tickRate       tick rate based on current instrument for quote currency
     * @param closableAmount current order amount
     * @param price          current instrument price
     * @param tpSl           current tpSl value
     * @return the expected profit or loss, or zero if the tick rate or tpSl is not positive
     */
    fun calculateTpSl(
        tickRate: BigDecimal,
        closableAmount: BigDecimal,
        price: BigDecimal,
        tpSl: BigDecimal
    ): BigDecimal {
        // Example: tpSl 1.2, price 1.1, amount 1000 and tickRate 2 give 0.1 × 1000 × 2 = 200; a
        // tpSl below price gives a negative result.
        return if (tickRate.compareTo(BigDecimal.ZERO) > 0 && tpSl.compareTo(BigDecimal.ZERO) > 0) {
            tpSl.subtract(price)
                .multiply(closableAmount)
                .multiply(tickRate)
        } else BigDecimal.ZERO
    }

    /**
     * Example: balance 1000, usedMargin 200, pl -50 and crb 10 give 760; an infinite crb counts as
     * 0.
     */
    fun getAvailableFunds(account: AccountState, pl: Double): Double {
        return account.balance - account.usedMargin + pl + getValidCrb(account)
    }

    /**
     * Same sum as getAvailableFunds, but used margin is not subtracted.
     */
    fun getEquityWithBonus(account: AccountState, pl: Double): Double {
        return account.balance + pl + getValidCrb(account)
    }

    private fun getValidCrb(account: AccountState): Double {
        return if (isInvalidValue(account.crb)) INVALID_VALUE else account.crb
    }

    fun calculateRequiredMargin(
        tick: Tick?,
        amount: Double,
        price: Double,
        marginUse: Double
    ): Double {
        if (tick == null) return INVALID_VALUE
        val margin = amount * price * marginUse * tick.rate
        // BigDecimal(double) takes the exact binary value and then rounds to two decimals with
        // HALF_EVEN, so a product such as 30.0049 becomes 30.0.
        return BigDecimal(margin).setScale(2, RoundingMode.HALF_EVEN).toDouble()
    }

    fun calculateDistanceMargin(tick: Tick?, amount: Double, distance: Double): Double {
        if (tick == null) return INVALID_VALUE
        // Unlike calculateRequiredMargin, the result is not rounded and the rate's sign is not
        // checked.
        return tick.rate * amount * distance
    }

    fun calculateProfitLoss(tick: Tick?, order: OrderInfo): Double {
        if (tick == null) {
            return INVALID_VALUE
        }
        // A positive openAmount is valued at the bid, otherwise at the ask; for example, openPrice
        // 1.1000, bid 1.1020, closableAmount 1000 and rate 1 give 2.0.
        val price = if (order.openAmount > 0) tick.bid else tick.ask
        return if (tick.rate > 0 && price > 0) {
            (price - order.openPrice) * order.closableAmount * tick.rate
        } else INVALID_VALUE
    }

    /**
     * Same formula as the order overload, using caller-given values; only the rate comes from the
     * tick.
     */
    fun calculateProfitLoss(tick: Tick?, amount: Double, openPrice: Double, price: Double): Double {
        if (tick == null) return INVALID_VALUE
        return if (tick.rate > 0 && price > 0) {
            (price - openPrice) * amount * tick.rate
        } else INVALID_VALUE
    }

    fun getCurrencySymbol(account: Account? = null): String {
        // With no account given, the repository's active account is used, and if that is absent
        // too the symbol is an empty string.
        val perm = account ?: accountsRepository.getActiveAccount()
        return perm?.currencySymbol ?: ""
    }

    fun appendCurrencySymbol(account: Account? = null, amount: Double): String {
        val perm = account ?: accountsRepository.getActiveAccount()
        val samount = Numbers.FORMAT_MONEY.format(amount)
        return appendCurrencySymbol(getCurrencySymbol(perm), samount, amount)
    }

    fun appendCurrencySymbol(symbol: String?, samount: String, amount: Double): String {
        // For negatives the symbol is inserted at index 1, right after the leading minus, so
        // "-12.50" with "$" becomes "-$12.50"; otherwise the symbol is prefixed and every "-" is
        // stripped from the text.
        return if (amount < 0) {
            StringBuilder()
                .append(samount)
                .also { it.insert(1, symbol) }
                .toString()
        } else {
            symbol + samount.replace("-", "")
        }
    }

    fun getSlippage(
        servers: List<TradeServer>?,
        instrument: String,
        account: Account,
        type: String?
    ): BigDecimal? {
        // Pending orders get null. A demo account is checked before server type: it gets zero only
        // for fixed-spread instruments and null otherwise, even on a classic server. Non-demo
        // classic or cent servers get zero.
        if (TextUtils.equals(type, ORDER_TYPE_PENDING)) {
            return null
        }
        if (isDemo(servers,account)) {
            if (isFixedSpread(instrument)) return BigDecimal.ZERO
        } else if (CLASS_CLASSIC.equals(account.serverType, ignoreCase = true) ||
            CLASS_CENT.equals(account.serverType, ignoreCase = true)
        ) {
            return BigDecimal.ZERO
        }
        return null
    }

    // Instrument names containing "_v" are treated as variable-spread
    private fun isFixedSpread(iname: String): Boolean {
        return !iname.lowercase(Locale.getDefault()).contains("_v")
    }

    fun isInvalidValue(value: Double): Boolean {
        // Only the two infinities count as invalid; NaN and finite numbers pass.
        return value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY
    }
}
