/*
 * Stand-in for the back end's market data services: historical candles (/candles/{action}) that
 * end at each instrument's live price, the economic calendar (/v4/timezone, /V4.1/eventdate), the
 * Trading Central calendar (authentication/v3, economicevents/v3) and the Trading Central analysis
 * feed (ws_ta.asmx/GetFeed, XML) whose levels and sections are worked out from the live prices and
 * events. Events and analysis items come from seed.json and are filtered by the app's query parameters.
 */
package stubs.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import okhttp3.mockwebserver.MockResponse

private const val HOUR = 3600 * 1000L
private const val DAY = 24 * HOUR

class MarketDataRoutes(private val routes: Routes) {
    private val state = routes.state
    private val tradingCentralTokens = mutableSetOf<String>()

    private val periods = mapOf(
        "TEN_SEC" to 10_000L, "THIRTY_SEC" to 30_000L, "ONE_MIN" to 60_000L, "FIVE_MIN" to 300_000L, "TEN_MIN" to 600_000L,
        "FIFTEEN_MIN" to 900_000L, "THIRTY_MIN" to 1_800_000L, "FORTYFIVE_MIN" to 2_700_000L, "ONE_HOUR" to HOUR,
        "FOUR_HOUR" to 4 * HOUR, "ONE_DAY" to DAY, "ONE_WEEK" to 7 * DAY, "ONE_MON" to 31 * DAY
    )

    /** Pseudo-random in [-1, 1], fixed for a given instrument, period and bucket. */
    private fun noise(seed: Int, bucket: Long): Double {
        var x = bucket * 6364136223846793005L + seed * 1442695040888963407L
        x = x xor (x ushr 33); x *= -0x61c8864680b583ebL; x = x xor (x ushr 29)
        return (x and 0xFFFFFF).toDouble() / 0x7FFFFF - 1
    }

    /** Relative level of a bucket; the bucket holding now is scaled to the live price. */
    private fun shape(seed: Int, bucket: Long) =
        1 + 0.02 * sin(bucket / 17.0 + seed) + 0.008 * sin(bucket / 3.1 + seed * 0.5) + 0.002 * noise(seed, bucket)

    private fun candles(instrument: Instrument, side: String, duration: Long, from: Long, to: Long): List<Map<String, Any?>> {
        val seed = instrument.name.hashCode() + duration.hashCode()
        val now = System.currentTimeMillis()
        val nowBucket = now / duration
        val scale = instrument.mid / shape(seed, nowBucket)
        val spread = if (side.equals("ASK", true)) instrument.ask - instrument.mid else instrument.bid - instrument.mid
        val factor = 10.0.let { Math.pow(it, instrument.scale.toDouble()) }
        val round = { v: Double -> Math.round(v * factor) / factor }
        return (from / duration..min(to, now) / duration).map { bucket ->
            val close = if (bucket == nowBucket) instrument.mid else shape(seed, bucket) * scale
            val open = shape(seed, bucket - 1) * scale
            val wick = abs(noise(seed + 7, bucket)) * 0.001 * instrument.mid
            mapOf(
                "amount" to (100 + abs(noise(seed + 3, bucket)) * 900).toFloat(),
                "close" to round(close + spread), "open" to round(open + spread),
                "high" to round(max(open, close) + wick + spread), "low" to round(min(open, close) - wick + spread),
                "ts" to bucket * duration
            )
        }
    }

    private fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    private fun day(text: String?): Long? = text?.let {
        if (Regex("\\d{8}").matches(it)) SimpleDateFormat("yyyyMMdd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)!!.time
        // A time with its zone, as the app sends it ("2024-05-13T23:59:59+03:00[Europe/Moscow]").
        else runCatching { ZonedDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() ?: parseDate(it)
    }

    /** The feed's product type of an instrument, by its type as the app reads it (ProductType). */
    private fun productType(instrument: Instrument) = when (instrument.type.lowercase()) {
        "crypto" -> "crypto"
        "comod", "commodities" -> "commodities"
        "index" -> "index"
        "stock" -> "stock"
        else -> "forex"
    }

    /** Seeded calendar events placed relative to today. */
    private fun events(): List<Pair<Long, JsonObject>> {
        val today = System.currentTimeMillis() / DAY * DAY
        return state.seed.getAsJsonArray("calendar").mapIndexed { i, element ->
            val event = element.asJsonObject
            val time = today + (event.get("dayOffset")?.asLong ?: 0) * DAY + ((event.get("hour")?.asDouble ?: 12.0) * HOUR).toLong()
            time to event.deepCopy().apply { addProperty("id", 5000 + i) }
        }.sortedBy { it.first }
    }

    private fun num(event: JsonObject, name: String): Double? = event.get(name)?.takeUnless { it.isJsonNull }?.asDouble

    private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    /** Pivot, preference, alternative, comment, a spare line, then three resistances and three supports... from the live price. */
    private fun paragraphs(instrument: Instrument, bullish: Boolean): List<String> {
        val step = instrument.pip * (if (instrument.pip < 0.01) 25 else 40)
        val f = "%.${instrument.scale}f"
        val price = instrument.mid
        val pivot = if (bullish) price - step else price + step
        val level = { k: Int -> f.format(Locale.US, price + k * step) }
        return listOf(
            "Pivot: ${f.format(Locale.US, pivot)}",
            if (bullish) "Our preference: long positions above ${f.format(Locale.US, pivot)} with targets at ${level(1)} & ${level(2)} in extension."
            else "Our preference: short positions below ${f.format(Locale.US, pivot)} with targets at ${level(-1)} & ${level(-2)} in extension.",
            if (bullish) "Alternative scenario: below ${f.format(Locale.US, pivot)} look for further downside with ${level(-2)} & ${level(-3)} as targets."
            else "Alternative scenario: above ${f.format(Locale.US, pivot)} look for further upside with ${level(2)} & ${level(3)} as targets.",
            "Comment: the RSI is ${if (bullish) "above" else "below"} its neutrality area at 50.",
            "Supports and resistances:",
            level(3), level(2), level(1), "${f.format(Locale.US, price)} Last", level(-1), level(-2), level(-3)
        )
    }

    /**
     * The story's sections and comment: the snapshot and the entry at the pivot from the live price,
     * the levels and scenarios of [levels], and the seeded events of the instrument's currencies.
     */
    private fun sections(item: JsonObject, instrument: Instrument, levels: List<String>): String {
        val f = { v: Double -> "%.${instrument.scale}f".format(Locale.US, v) }
        val events = events().filter { it.second.str("currency") in setOf(instrument.ccy1, instrument.ccy2) }
            .joinToString("\n") { (time, event) -> "${format("yyyy/MM/dd HH:mm", time)} ${event.str("currency")} ${event.str("name")}" }
        return listOf(
            "market_snapshot" to "${instrument.ccy1}/${instrument.ccy2} trades at ${f(instrument.mid)} (bid ${f(instrument.bid)}, ask ${f(instrument.ask)}).",
            "entry_price" to "${instrument.name} at ${levels[0].substringAfter(": ")}",
            "analysis" to "Resistances ${levels.subList(5, 8).joinToString(", ")}; supports ${levels.subList(9, 12).joinToString(", ")}.",
            "scenario_content" to "${levels[1]}\n${levels[2]}",
            "data_events" to events
        ).joinToString("") { (name, text) -> "<$name>${escape(text)}</$name>" } +
            "<comment><author>${escape(item.str("author") ?: "Analyst")}</author><role>${escape(item.str("role") ?: "Analyst")}</role>" +
            "<content>${escape(levels[3].substringAfter(": ").replaceFirstChar { it.uppercase() })}</content></comment>"
    }

    fun register() = with(routes) {
        route("GET", "/candles/{action}") { call ->
            // The app names the instrument by its currencies, e.g. "EUR/USD".
            val instrument = state.instrument(call.q("instrument").orEmpty().replace("/", ""))
            val duration = periods[call.q("period")] ?: throw ApiError(400, "Unknown period ${call.q("period")}")
            val limit = (call.q("limit")?.toIntOrNull() ?: 300).coerceIn(1, 5000)
            val ts = call.q("ts")?.toLongOrNull()
            val now = System.currentTimeMillis()
            val list = synchronized(state) {
                when (call.path("action")) {
                    "before" -> {
                        val end = (ts ?: now) - 1
                        candles(instrument, call.q("side") ?: "BID", duration, end - (limit - 1) * duration, end)
                    }
                    // Only bars that start at or after ts: the app asks from one past its last cached bar.
                    "after" -> candles(instrument, call.q("side") ?: "BID", duration, ts ?: (now - limit * duration), now)
                        .filter { ts == null || it["ts"] as Long >= ts }.take(limit)
                    else -> throw ApiError(400, "Unknown action ${call.path("action")}")
                }
            }
            json(200, list)
        }

        route("GET", "/v4/timezone") { call ->
            if (call.q("k").isNullOrEmpty() || call.q("s").isNullOrEmpty() || call.q("t").isNullOrEmpty()) throw ApiError(401, "Unsigned request")
            json(200, mapOf("Values" to TimeZone.getAvailableIDs().filter { it.startsWith("Etc/GMT") || it == "UTC" || it.count { c -> c == '/' } == 1 && it.startsWith("Europe/") }.map { id ->
                val zone = TimeZone.getTimeZone(id)
                val offset = zone.rawOffset / 60000
                mapOf("BaseUtcOffset" to "%s%02d:%02d:00".format(if (offset < 0) "-" else "", abs(offset) / 60, abs(offset) % 60),
                    "DisplayName" to zone.getDisplayName(Locale.ENGLISH), "StandardName" to zone.getDisplayName(false, TimeZone.LONG, Locale.ENGLISH), "FXSstandardName" to id)
            }))
        }
        route("GET", "/V4.1/eventdate") { call ->
            if (call.q("k").isNullOrEmpty() || call.q("s").isNullOrEmpty() || call.q("t").isNullOrEmpty()) throw ApiError(401, "Unsigned request")
            val start = day(call.q("start")) ?: 0L
            val end = day(call.q("end"))?.plus(DAY - 1) ?: Long.MAX_VALUE
            val zone = TimeZone.getTimeZone(call.q("timeZone") ?: "UTC")
            val now = System.currentTimeMillis()
            json(200, events().filter { it.first in start..end }.map { (time, event) ->
                mapOf(
                    "Name" to event.str("name"), "DateTime" to mapOf("Date" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = zone }.format(Date(time))),
                    "InternationalCode" to event.str("country"), "Currency" to event.str("currency"), "Volatility" to (event.get("volatility")?.asInt ?: 1),
                    "Revised" to null, "Actual" to num(event, "actual")?.takeIf { time <= now }, "PotActual" to null,
                    "Consensus" to num(event, "consensus"), "PotConsensus" to null, "Previous" to num(event, "previous"), "PotPrevious" to null,
                    "Precision" to 1, "Unit" to (event.str("unit") ?: ""), "AllDay" to false, "HTMLDescription" to event.str("description")
                )
            })
        }

        route("POST", "/authentication/v3") { call ->
            val clientId = call.json.str("clientId")
            val expected = state.seed.obj("tradingCentral")
            if (clientId.isNullOrEmpty() || call.json.str("password").isNullOrEmpty() ||
                expected != null && (expected.str("clientId") != clientId || expected.str("password") != call.json.str("password"))) {
                throw ApiError(401, "Invalid Trading Central credentials")
            }
            val token = UUID.randomUUID().toString()
            tradingCentralTokens += token
            json(200, mapOf("token" to token))
        }
        route("GET", "/economicevents/v3") { call ->
            if (call.q("token") !in tradingCentralTokens) throw ApiError(401, "Invalid token")
            val start = day(call.q("start")) ?: 0L
            val end = day(call.q("end"))?.let { if (call.q("end")!!.length <= 10) it + DAY - 1 else it } ?: Long.MAX_VALUE
            val importance = call.q("importance")?.split(',')?.map { it.trim().lowercase() }?.filter { it.isNotEmpty() }
            // The card asks for the euro area as "EU", Discovery's picker as "EA": both are the seed's "EA".
            val regions = call.q("regioncodes")?.split(',')?.map { it.trim().lowercase().let { code -> if (code == "eu") "ea" else code } }?.filter { it.isNotEmpty() }
            val size = call.q("size")?.toIntOrNull() ?: 100
            val page = call.q("page")?.toIntOrNull() ?: 1
            val now = System.currentTimeMillis()
            val list = events().filter { (time, event) ->
                val level = when (event.get("volatility")?.asInt ?: 1) { 3 -> "high"; 2 -> "medium"; else -> "low" }
                time in start..end && (importance == null || level in importance) && (regions == null || event.str("country")!!.lowercase() in regions)
            }
            json(200, mapOf("events" to list.drop((page - 1) * size).take(size).map { (time, event) ->
                mapOf(
                    "actual" to num(event, "actual")?.takeIf { time <= now }, "currency" to event.str("currency"), "description" to event.str("description"),
                    "eventId" to event.get("id").asInt, "eventTime" to format("yyyy-MM-dd'T'HH:mm:ss'Z'", time), "eventTitle" to event.str("name"),
                    "eventType" to (event.str("type") ?: "indicator"),
                    "forecast" to num(event, "consensus"), "importance" to when (event.get("volatility")?.asInt ?: 1) { 3 -> "high"; 2 -> "medium"; else -> "low" },
                    "isDayLongEvent" to false, "isPlottable" to true, "lastUpdate" to format("yyyy-MM-dd'T'HH:mm:ss'Z'", min(time, now)),
                    "previous" to num(event, "previous"), "reference" to format("MMM yyyy", time), "regionCode" to event.str("country"),
                    "revised" to null, "tradingEconomicForecast" to num(event, "consensus"), "unit" to event.str("unit")
                )
            }))
        }

        route("GET", "/ws_ta.asmx/GetFeed") { call ->
            if (call.q("token").isNullOrEmpty()) throw ApiError(401, "Token required")
            val days = call.q("days")?.toIntOrNull()
            // Only names of instruments pick products ("null" and the like pick none); type_product picks a category.
            val products = call.q("product")?.split(',')?.map { it.trim().uppercase() }?.filter { it in state.instruments }?.takeIf { it.isNotEmpty() }
            val type = call.q("type_product")?.lowercase()
            val terms = call.q("term")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            val now = System.currentTimeMillis()
            val items = state.seed.getAsJsonArray("analysis").map { it.asJsonObject }.filter { item ->
                (days == null || (item.get("daysAgo")?.asInt ?: 0) <= days) &&
                    (products == null || item.str("product") in products) &&
                    (type == null || type == productType(state.instrument(item.str("product")!!))) &&
                    (terms == null || terms.any { it.equals(item.str("term"), true) })
            }.let { list -> if (call.q("last_ta") == "1" || call.q("last_ta") == "true") list.groupBy { it.str("product") }.map { it.value.minBy { i -> i.get("daysAgo")?.asInt ?: 0 } } else list }
            val xml = StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<feed>\n")
            synchronized(state) {
                items.forEachIndexed { i, item ->
                    val instrument = state.instrument(item.str("product")!!)
                    val bullish = item.get("bullish")?.asBoolean ?: true
                    val time = now - (item.get("daysAgo")?.asLong ?: 0) * DAY
                    val term = item.str("term") ?: "Intraday"
                    xml.append("<article id=\"${9000 + i}\" status=\"published\"><analysis type=\"${escape(term)}\"><content><header>")
                        .append("<date>${format("yyyyMMdd", time)}</date><hour>${format("HH:mm", time)}</hour><author>${escape(item.str("author") ?: "Analyst")}</author>")
                        .append("<name>${escape(instrument.name)}</name><media>${escape(item.str("media") ?: "Technical analysis")}</media><term>${escape(term)}</term>")
                        .append("<option><watch type=\"opinion${escape(term)}\">${if (bullish) 1 else -1}</watch></option><code type=\"TICKER\">${escape(instrument.name)}</code></header>")
                        .append("<story><keywords>${escape(instrument.name)}</keywords><title>${escape(instrument.ccy1)}/${escape(instrument.ccy2)}</title>")
                        .append("<summary>${escape(item.str("summary") ?: instrument.name)}</summary>")
                    val levels = paragraphs(instrument, bullish)
                    levels.forEach { xml.append("<paragraph>${escape(it)}</paragraph>") }
                    xml.append(sections(item, instrument, levels)).append("</story></content></analysis></article>\n")
                }
            }
            xml.append("</feed>\n")
            MockResponse().setResponseCode(200).setHeader("Content-Type", "text/xml; charset=utf-8").setBody(xml.toString())
        }
    }
}
