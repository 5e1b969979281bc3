/*
 * Converts OrderInfoResponse values to and from JSON objects with Moshi, using the 21 keys in
 * `options`. fromJson reads the object once: it matches each name to an index, hands the value to
 * a child adapter built once in the constructor, and clears a bit in `mask0` for each defaulted
 * property it sees. After the object closes, it checks that the six required properties were
 * given. If all nine defaulted properties were present, it calls the primary constructor.
 * Otherwise it looks up the Kotlin defaults constructor by reflection, caches it, and passes the
 * mask so that absent properties take their defaults. toJson writes every property in the same key
 * order.
 */
package com.brilaria.core.network.model.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The child adapters are resolved once from `moshi` here, so each fromJson and toJson call only
 * uses them. The only state that changes between calls is the cached constructor.
 */
class OrderInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoResponse>() {
    /**
     * selectName returns a key's position in this list, and the `when` branches in fromJson depend
     * on those positions. For defaulted keys the position also equals the mask bit: sl is index 4
     * and uses 0x10. Reordering or inserting names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "t", "id", "type", "symbol", "sl", "tp", "openPrice", "closePrice", "triggerPrice",
            "comment", "openAmount", "closeAmount", "pl", "com", "swap", "opened", "openTime",
            "closeTime", "operation", "posId", "scale")

    /**
     * One instance serves t, type, comment, operation and posId. The trailing name is simply the
     * first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "t")

    /**
     * Serves the required strings id and symbol, so a JSON null for them fails in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by sl, tp, openPrice, closePrice, triggerPrice, openAmount, pl, com and swap.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "sl")

    /**
     * A boxed Double type, so that closeAmount alone can carry a JSON null through.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "closeAmount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "opened")

    /**
     * Shared by openTime, which is required, and closeTime, which has a default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "openTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "scale")

    /**
     * Filled lazily the first time a defaults call is needed. Being volatile, a cached value is
     * seen by other threads. Two threads racing may both do the lookup, and either result is
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<OrderInfoResponse>? = null

    /**
     * The capacity of 39 is the exact length: "GeneratedJsonAdapter(" is 21 characters, plus 17
     * for OrderInfoResponse, plus 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OrderInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderInfoResponse {
        // Required and nullable properties start as null, so a required one still null after the
        // loop is known to be missing from the JSON.
        var t: String? = null
        var id: String? = null
        var type: String? = null
        var symbol: String? = null
        // Defaulted properties start at placeholders. When their key is absent, the mask tells the
        // defaults constructor to use its own default instead of this 0.0.
        var sl: Double = 0.0
        var tp: Double = 0.0
        var openPrice: Double = 0.0
        var closePrice: Double = 0.0
        var triggerPrice: Double = 0.0
        var comment: String? = null
        var openAmount: Double? = null
        var closeAmount: Double? = null
        var pl: Double = 0.0
        var `com`: Double = 0.0
        var swap: Double = 0.0
        var opened: Boolean? = null
        var openTime: Long? = null
        var closeTime: Long = 0L
        var operation: String? = null
        var posId: String? = null
        var scale: Int? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> t = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here at once. An absent key is
                // reported only after the loop, by missingProperty.
                1 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> symbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                4 -> {
                    sl = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sl", "sl", reader)
                    // The cleared bit matches sl's parameter position (4). For example, JSON
                    // holding only sl and tp among the defaulted keys ends with mask0 = -1 & ~0x10
                    // & ~0x20 = -49.
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    tp = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tp", "tp", reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    openPrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("openPrice", "openPrice", reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    closePrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("closePrice", "closePrice", reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    triggerPrice = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("triggerPrice", "triggerPrice", reader)
                    mask0 = mask0 and (0x100).inv()
                }
                9 -> comment = nullableStringAdapter.fromJson(reader)
                // openAmount is required but has no default, so it gets no mask bit. Only the null
                // check after the loop catches its absence.
                10 -> openAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openAmount", "openAmount", reader)
                // No mask bit and no null check: an absent or null closeAmount both give null.
                11 -> closeAmount = nullableDoubleAdapter.fromJson(reader)
                12 -> {
                    pl = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pl", "pl", reader)
                    mask0 = mask0 and (0x1000).inv()
                }
                13 -> {
                    `com` = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("com", "com", reader)
                    mask0 = mask0 and (0x2000).inv()
                }
                14 -> {
                    swap = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("swap", "swap", reader)
                    mask0 = mask0 and (0x4000).inv()
                }
                15 -> opened = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("opened", "opened", reader)
                16 -> openTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openTime", "openTime", reader)
                17 -> {
                    closeTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("closeTime", "closeTime", reader)
                    // Bit 17 (0x20000) matches closeTime's parameter position. It is the highest
                    // bit the mask uses.
                    mask0 = mask0 and (0x20000).inv()
                }
                18 -> operation = nullableStringAdapter.fromJson(reader)
                19 -> posId = nullableStringAdapter.fromJson(reader)
                20 -> scale = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scale", "scale", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-property checks wait until here, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used.
        if (mask0 == -160241) {
            // -160241 is -1 with 0x10, 0x20, 0x40, 0x80, 0x100, 0x1000, 0x2000, 0x4000 and 0x20000
            // cleared. Those bits add up to 0x271F0, which is 160240.
            return OrderInfoResponse(
                    t = t,
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    type = type,
                    symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                    sl = sl,
                    tp = tp,
                    openPrice = openPrice,
                    closePrice = closePrice,
                    triggerPrice = triggerPrice,
                    comment = comment,
                    openAmount = openAmount ?: throw Util.missingProperty("openAmount", "openAmount",
                    reader),
                    closeAmount = closeAmount,
                    pl = pl,
                    com = `com`,
                    swap = swap,
                    opened = opened ?: throw Util.missingProperty("opened", "opened", reader),
                    openTime = openTime ?: throw Util.missingProperty("openTime", "openTime", reader),
                    closeTime = closeTime,
                    operation = operation,
                    posId = posId,
                    scale = scale ?: throw Util.missingProperty("scale", "scale", reader)
            )
        }
        // Some defaults are needed, so call the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<OrderInfoResponse> = this.constructorRef
                ?: OrderInfoResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, String::class.java,
                        Double::class.javaPrimitiveType, Double::class.javaObjectType,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Arguments go in declaration order, then the int mask, then null for the marker slot. If
        // only swap is absent, bit 0x4000 stays set, so mask0 = -160241 + 16384 = -143857 and swap
        // gets its default. Exceptions thrown by the constructor arrive wrapped in
        // InvocationTargetException on this path.
        return localConstructor.newInstance(
                t,
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                sl,
                tp,
                openPrice,
                closePrice,
                triggerPrice,
                comment,
                openAmount ?: throw Util.missingProperty("openAmount", "openAmount", reader),
                closeAmount,
                pl,
                `com`,
                swap,
                opened ?: throw Util.missingProperty("opened", "opened", reader),
                openTime ?: throw Util.missingProperty("openTime", "openTime", reader),
                closeTime,
                operation,
                posId,
                scale ?: throw Util.missingProperty("scale", "scale", reader),
                mask0,
                null
        )
    }

    /**
     * This adapter does not accept null itself. Callers that need nullable values must wrap it
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OrderInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as `options`, including all nine defaulted ones.
        // Reading this output back therefore sees every defaulted key present.
        writer.beginObject()
        writer.name("t")
        nullableStringAdapter.toJson(writer, value_.t)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("sl")
        doubleAdapter.toJson(writer, value_.sl)
        writer.name("tp")
        doubleAdapter.toJson(writer, value_.tp)
        writer.name("openPrice")
        doubleAdapter.toJson(writer, value_.openPrice)
        writer.name("closePrice")
        doubleAdapter.toJson(writer, value_.closePrice)
        writer.name("triggerPrice")
        doubleAdapter.toJson(writer, value_.triggerPrice)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("openAmount")
        // Written with the non-null adapter, matching the way fromJson treats openAmount as
        // required.
        doubleAdapter.toJson(writer, value_.openAmount)
        writer.name("closeAmount")
        // The only numeric property written through a nullable adapter, so it may come out as JSON
        // null.
        nullableDoubleAdapter.toJson(writer, value_.closeAmount)
        writer.name("pl")
        doubleAdapter.toJson(writer, value_.pl)
        writer.name("com")
        doubleAdapter.toJson(writer, value_.com)
        writer.name("swap")
        doubleAdapter.toJson(writer, value_.swap)
        writer.name("opened")
        booleanAdapter.toJson(writer, value_.opened)
        writer.name("openTime")
        longAdapter.toJson(writer, value_.openTime)
        writer.name("closeTime")
        longAdapter.toJson(writer, value_.closeTime)
        writer.name("operation")
        nullableStringAdapter.toJson(writer, value_.operation)
        writer.name("posId")
        nullableStringAdapter.toJson(writer, value_.posId)
        writer.name("scale")
        intAdapter.toJson(writer, value_.scale)
        writer.endObject()
    }
}
