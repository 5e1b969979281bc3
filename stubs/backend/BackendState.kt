/*
 * Stand-in for the trading back end's state: users, trading accounts, marketplace sessions,
 * instruments with prices from a bounded random walk, and orders with their P/L, margin and the
 * websocket frames (m, SymbolInfo, AccountStateUpdate, OrderInfo, hb) the app's parsers read.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.util.Random
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round
import okhttp3.WebSocket

class User(
    val id: Int,
    var email: String?,
    var phone: String?,
    var password: String,
    var firstName: String,
    var lastName: String,
    var country: String?,
    var city: String?,
    var address: String?,
    var jurisdiction: String,
) {
    var zipCode: String? = null
    var birthday: String? = null
    var lang: String = "en"
    var emailVerified = false
    var phoneVerified = false
    var taxId: String? = null
    val subscriptions = mutableMapOf<String, Pair<Boolean, Boolean>>()
    val notificationSettings = mutableMapOf<String, Any?>()
    val push = mutableMapOf<String, Any?>()
    val pushSubscriptions = mutableMapOf<Int, Map<String, Any?>>()
    val fcmTokens = mutableSetOf<String>()
    val kyc = JsonObject()
    var kycFinalized = false
    val documents = mutableListOf<Document>()
    val kycDocuments = mutableListOf<Document>()
    var documentsConfirmed = false
    var kycDocumentsConfirmed = false
    val personalData = JsonObject()
    val messages = mutableListOf<Message>()
    val watched = mutableSetOf<Int>()
    val copyRules = mutableListOf<CopyRule>()
    val login: String get() = email ?: phone ?: id.toString()
}

class Document(val id: Int, val type: String, val fileName: String, val size: Int, val uploadedAt: Long) {
    var status = "uploaded"
}

class Message(val recipientId: String, val subject: String, val body: String, val createdAt: Long) {
    var opened = false
}

class CopyRule(val id: Int, val leaderId: Int, var accountId: String?, var investment: Double, var settings: JsonObject) {
    var status = "active"
    val createdAt = System.currentTimeMillis()
}

class Account(
    val id: Int,
    val userId: Int,
    val userAccountId: String,
    var name: String,
    val demo: Boolean,
    val currency: String,
    var leverage: Int,
    var balance: Double,
    val serverType: String,
    val client: String,
) {
    var favourite = false
    var archived = false
    var equityStopLoss = 0.0
    val insertDate: Long = System.currentTimeMillis()
    val orders = mutableListOf<Order>()
    val closed = mutableListOf<Order>()
    val operations = mutableListOf<Order>()
    val subscribed = linkedSetOf<String>()
    val sortIndex = mutableMapOf<String, Int>()
}

class Order(
    val id: String,
    val symbol: String,
    var type: String,
    var openAmount: Double,
    val scale: Int,
    val openTime: Long,
) {
    var openPrice = 0.0
    var closePrice = 0.0
    var triggerPrice = 0.0
    var tp = 0.0
    var sl = 0.0
    var closeAmount: Double? = null
    var pl = 0.0
    var opened = true
    var closeTime = 0L
    var operation: String? = null
    var posId: String? = null
    var comment: String? = null
}

/** [token] is the marketplace token the session was opened with: the app sends it back as the login of its session checks. */
class MarketSession(val sid: String, val accountId: Int, val userId: Int, val token: String)

class Instrument(seed: JsonObject) {
    val name: String = seed.str("name")!!
    val type: String = seed.str("instrumentType") ?: "FX"
    val subType: String = seed.str("instrumentSubType") ?: ""
    val ccy1: String = seed.str("ccy1") ?: ""
    val ccy2: String = seed.str("ccy2") ?: "USD"
    val pip: Double = seed.get("pip")?.asDouble ?: 0.0001
    val scale: Int = seed.get("scale")?.asInt ?: 5
    /** Units in a lot, the app's mtLotAmount x 100. The seed gives trade sizes in lots; here, as the app sends and reads them, they are in units. */
    val lotAmount: Double = seed.get("lotAmount")?.asDouble ?: 100000.0
    val step: Double = lotAmount * (seed.get("step")?.asDouble ?: 0.01)
    val minTrade: Double = lotAmount * (seed.get("minTradeAmount")?.asDouble ?: 0.01)
    val maxTrade: Double = lotAmount * (seed.get("maxTradeAmount")?.asDouble ?: 100.0)
    val marginUse: Double = seed.get("marginUse")?.asDouble ?: 1.0
    val spreadPips: Double = seed.get("spreadPips")?.asDouble ?: 1.0
    val volatility: Double = seed.get("volatility")?.asDouble ?: 0.0002
    val base: Double = seed.get("price")!!.asDouble
    val group: String? = seed.str("group")
    var mid: Double = base
    var lastTime: Long = System.currentTimeMillis()
    /** (time, bid, ask) of the ticks sent in the last few seconds, oldest first: quotes a dealer still honours. */
    var quotes: List<Triple<Long, Double, Double>> = emptyList()

    private fun round(value: Double): Double = 10.0.pow(scale).let { kotlin.math.round(value * it) / it }
    val bid: Double get() = round(mid - spreadPips * pip / 2)
    val ask: Double get() = round(mid + spreadPips * pip / 2)

    /** One step of the walk, kept within 20% of the seed price. */
    fun step(random: Random) {
        mid = min(base * 1.2, max(base * 0.8, mid * (1 + random.nextGaussian() * volatility)))
        lastTime = System.currentTimeMillis()
        quotes = quotes.filter { lastTime - it.first <= QUOTE_MILLIS } + Triple(lastTime, bid, ask)
    }

    /**
     * marginUse goes out as the share of the notional that [margin] asks at the account's [leverage] (0.01 at 1:100), as the app reads it.
     * Trading days count from 1 for Sunday, as the app reads them: Monday (2) to Friday (6).
     */
    fun info(subscribed: Boolean, leverage: Int): Map<String, Any?> = mapOf(
        "t" to "SymbolInfo", "rid" to name, "instrumentType" to type, "instrumentSubType" to subType,
        "name" to name, "ccy1" to ccy1, "ccy2" to ccy2, "marginUse" to marginUse / leverage, "pip" to pip,
        "scale" to scale, "step" to step, "status" to "ALLOWED", "openTime" to 0L, "closeTime" to 0L,
        "weekend" to false, "subscribed" to subscribed, "tradingOpenDayOfWeek" to 2, "tradingOpenTime" to 0L,
        "tradingCloseDayOfWeek" to 6, "tradingCloseTime" to 86_340_000L, "minTradeAmount" to minTrade,
        "maxTradeAmount" to maxTrade, "underlyingAmount" to lotAmount, "lotNameShort" to "lot", "lotName" to "Lot",
        "rolloverLong" to -0.5, "rolloverShort" to -0.3, "lastAsk" to ask, "lastBid" to bid,
        "customLeverageAllowed" to false, "mtLotAmount" to lotAmount / 100, "memo" to (group ?: "")
    )

    /** [rate] is what one unit gains in the account's currency per unit of price: the app's P/L is (price - open) x units x r. */
    fun tick(rate: Double): Map<String, Any?> =
        mapOf("t" to "m", "i" to name, "b" to bid, "a" to ask, "r" to rate, "s" to scale.toDouble(), "ts" to lastTime)

    companion object {
        const val QUOTE_MILLIS = 5_000L
    }
}

class BackendState(val seed: JsonObject, private val tickMillis: Long) {
    var baseUrl: String = "http://127.0.0.1:8080/"
    private val random = Random(seed.get("randomSeed")?.asLong ?: System.nanoTime())
    private val ids = AtomicInteger(1000)
    val users = mutableMapOf<Int, User>()
    val accounts = mutableMapOf<Int, Account>()
    val sessions = mutableMapOf<String, MarketSession>()
    val marketTokens = mutableMapOf<String, Int>()
    val codes = mutableMapOf<String, String>()
    val instruments: Map<String, Instrument> =
        seed.getAsJsonArray("instruments").map { Instrument(it.asJsonObject) }.associateBy { it.name }
    val sockets = CopyOnWriteArrayList<Pair<WebSocket, MarketSession>>()
    private var ticker: ScheduledExecutorService? = null
    private val heartbeat = AtomicInteger()

    fun nextId() = ids.incrementAndGet()

    /** A six-digit code for [identifier] (phone, email or "reset:..."), logged as the SMS/e-mail would carry it. */
    fun makeCode(identifier: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        codes[identifier] = code
        log.info("Verification code for $identifier: $code")
        return code
    }

    fun checkCode(identifier: String, code: String?, consume: Boolean = true): Boolean {
        val ok = code != null && codes[identifier] == code
        if (ok && consume) codes.remove(identifier)
        return ok
    }

    fun accountsOf(user: User) = accounts.values.filter { it.userId == user.id }.sortedBy { it.id }

    fun createAccount(user: User, demo: Boolean, serverType: String, client: String, currency: String, leverage: Int, name: String? = null): Account {
        val id = nextId()
        val deposit = if (demo) seed.get("demoBalance")?.asDouble ?: 10000.0 else 0.0
        val account = Account(id, user.id, (7_000_000 + id).toString(), name ?: "", demo, currency, leverage, deposit, serverType, client)
        if (deposit > 0) account.operations += operation(account, "DEPOSIT", deposit)
        account.subscribed += instruments.keys.take(seed.get("defaultSubscribed")?.asInt ?: 4)
        accounts[id] = account
        return account
    }

    fun operation(account: Account, operation: String, amount: Double): Order = Order(
        nextId().toString(), "", "MARKET", amount, 2, System.currentTimeMillis()
    ).apply {
        this.operation = operation
        closeAmount = amount
        closeTime = openTime
        opened = false
        pl = amount
    }

    fun instrument(name: String): Instrument = instruments[name] ?: throw ApiError(400, "Unknown symbol $name")

    /** Rate for one unit of [from] in [to], through the seeded instruments. */
    fun rate(from: String, to: String): Double {
        if (from == to || from.isEmpty()) return 1.0
        instruments.values.firstOrNull { it.ccy1 == from && it.ccy2 == to }?.let { return it.mid }
        instruments.values.firstOrNull { it.ccy1 == to && it.ccy2 == from }?.let { return 1 / it.mid }
        return 1.0
    }

    fun convPrices(account: Account): Map<String, Double> =
        instruments.values.map { it.ccy2 }.distinct().associateWith { rate(it, account.currency) }

    /** Price an order opens at (buy at ask, sell at bid) or closes at (the other side). */
    fun price(instrument: Instrument, amount: Double, closing: Boolean): Double =
        if ((amount > 0) != closing) instrument.ask else instrument.bid

    fun profit(account: Account, order: Order, amount: Double, closePrice: Double): Double {
        val instrument = instrument(order.symbol)
        val inQuote = (closePrice - order.openPrice) * amount
        return Math.round(inQuote * rate(instrument.ccy2, account.currency) * 100) / 100.0
    }

    fun openPl(account: Account, order: Order): Double =
        if (order.type != "MARKET") 0.0
        else profit(account, order, order.openAmount, price(instrument(order.symbol), order.openAmount, true))

    fun margin(account: Account): Double = account.orders.filter { it.type == "MARKET" }.sumOf {
        val instrument = instrument(it.symbol)
        abs(it.openAmount) * instrument.mid * rate(instrument.ccy2, account.currency) *
            instrument.marginUse / account.leverage
    }

    fun equity(account: Account): Double = account.balance + account.orders.sumOf { openPl(account, it) }

    fun accountState(account: Account): Map<String, Any?> {
        val equity = equity(account)
        val margin = margin(account)
        return mapOf(
            "t" to "AccountStateUpdate", "type" to "AccountStateUpdate", "equity" to equity, "balance" to account.balance,
            "freeMargin" to equity - margin, "usedMargin" to margin, "customLeverageCoef" to account.leverage / 100.0,
            "convPrices" to convPrices(account), "sll" to account.equityStopLoss, "crb" to 0.0
        )
    }

    fun orderJson(order: Order): Map<String, Any?> = mapOf(
        "t" to "OrderInfo", "id" to order.id, "type" to order.type, "symbol" to order.symbol, "sl" to order.sl,
        "tp" to order.tp, "openPrice" to order.openPrice, "closePrice" to order.closePrice,
        "triggerPrice" to order.triggerPrice, "comment" to order.comment, "openAmount" to order.openAmount,
        "closeAmount" to order.closeAmount, "pl" to order.pl, "com" to 0.0, "swap" to 0.0, "opened" to order.opened,
        "openTime" to order.openTime, "closeTime" to order.closeTime, "operation" to order.operation,
        "posId" to order.posId, "scale" to order.scale
    )

    /** Closes [amount] units (signed like the order) of [order] at the current price; returns the closed part. */
    fun close(account: Account, order: Order, amount: Double = order.openAmount): Order {
        val instrument = instrument(order.symbol)
        val price = price(instrument, order.openAmount, true)
        val pl = profit(account, order, amount, price)
        account.balance = Math.round((account.balance + pl) * 100) / 100.0
        val now = System.currentTimeMillis()
        val part = Order(if (amount == order.openAmount) order.id else nextId().toString(), order.symbol, "MARKET", amount, order.scale, order.openTime).apply {
            openPrice = order.openPrice
            closePrice = price
            closeAmount = -amount
            this.pl = pl
            opened = false
            closeTime = now
            posId = order.id
            tp = order.tp
            sl = order.sl
        }
        account.closed += part
        if (amount == order.openAmount) {
            account.orders.remove(order)
            order.opened = false
            order.closePrice = price
            order.closeTime = now
            order.closeAmount = -amount
            order.pl = pl
        } else {
            order.openAmount = Math.round((order.openAmount - amount) * 100) / 100.0
        }
        pushOrder(account, order)
        return part
    }

    fun sessionsOf(account: Account) = sockets.filter { it.second.accountId == account.id }

    fun send(account: Account, frame: Map<String, Any?>) {
        val text = gson.toJson(frame)
        sessionsOf(account).forEach { it.first.send(text) }
    }

    fun pushOrder(account: Account, order: Order) {
        send(account, orderJson(order))
        send(account, accountState(account))
    }

    /** Pending orders fill, TP/SL close, equity stop-loss closes everything; then frames go out. */
    private fun onTick() = synchronized(this) {
        instruments.values.forEach { it.step(random) }
        accounts.values.forEach { account ->
            account.orders.toList().forEach { order ->
                val instrument = instrument(order.symbol)
                if (order.type == "STOP_LIMIT") {
                    val price = price(instrument, order.openAmount, false)
                    // Fills once the price reaches the trigger from either side since the last tick.
                    val before = instrument.quotes.dropLast(1).lastOrNull()?.let { if (order.openAmount > 0) it.third else it.second } ?: price
                    val hit = (before - order.triggerPrice) * (price - order.triggerPrice) <= 0
                    if (hit) {
                        order.type = "MARKET"
                        order.openPrice = price
                        pushOrder(account, order)
                    }
                } else {
                    val price = price(instrument, order.openAmount, true)
                    val buy = order.openAmount > 0
                    val tpHit = order.tp > 0 && (if (buy) price >= order.tp else price <= order.tp)
                    val slHit = order.sl > 0 && (if (buy) price <= order.sl else price >= order.sl)
                    if (tpHit || slHit) close(account, order).comment = if (tpHit) "[tp]" else "[sl]"
                }
            }
            if (account.equityStopLoss > 0 && account.orders.any { it.type == "MARKET" } && equity(account) <= account.equityStopLoss) {
                account.orders.filter { it.type == "MARKET" }.forEach { close(account, it).comment = "[equity sl]" }
            }
        }
        sockets.forEach { (socket, session) ->
            val account = accounts[session.accountId] ?: return@forEach
            account.subscribed.forEach { instrument(it).let { i -> socket.send(gson.toJson(i.tick(rate(i.ccy2, account.currency)))) } }
            socket.send(gson.toJson(accountState(account)))
        }
        if (heartbeat.incrementAndGet() % 10 == 0) {
            sockets.forEach { it.first.send(gson.toJson(mapOf("t" to "hb", "id" to heartbeat.get()))) }
        }
    }

    fun startTicker() {
        ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-ticker").apply { isDaemon = true } }
            .also { it.scheduleAtFixedRate({ runCatching { onTick() }.onFailure { e -> log.warning("tick: $e") } }, tickMillis, tickMillis, TimeUnit.MILLISECONDS) }
    }

    fun stop() {
        ticker?.shutdownNow()
        sockets.forEach { it.first.close(1001, "server stopping") }
        sockets.clear()
    }

    fun newSid(): String = UUID.randomUUID().toString().replace("-", "")
}
