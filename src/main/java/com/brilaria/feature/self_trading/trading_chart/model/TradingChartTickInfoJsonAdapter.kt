/*
 * Reads and writes TradingChartTickInfo as a JSON object holding a bid and a creation timestamp,
 * through Moshi's double and long adapters. fromJson accepts the two keys in any order, skips
 * unknown ones, and builds the object only after the closing brace, so both keys are required and
 * non-null. toJson writes them back in a fixed order.
 */
package com.brilaria.feature.self_trading.trading_chart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TradingChartTickInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradingChartTickInfo>() {
    /**
     * Index 0 is bid and 1 is createdTimeStamp, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bid", "createdTimeStamp")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "bid")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "createdTimeStamp")

    /**
     * 42 is the exact label length: 21 characters of prefix, 20 of class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TradingChartTickInfo").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TradingChartTickInfo {
        var bid: Double? = null
        var createdTimeStamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bid = doubleAdapter.fromJson(reader)
                    if (bid == null) {
                        throw Util.unexpectedNull("bid", "bid", reader)
                    }
                }
                1 -> {
                    // A fractional timestamp, or one beyond the Long range, fails inside the long
                    // adapter.
                    createdTimeStamp = longAdapter.fromJson(reader)
                    if (createdTimeStamp == null) {
                        throw Util.unexpectedNull(
                            "createdTimeStamp",
                            "createdTimeStamp", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched key unconsumed, so skipName has to run before
                    // skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"bid":1.1} fails here with createdTimeStamp missing, while "bid":null
        // would already have failed in the loop as an unexpected null.
        return TradingChartTickInfo(
            bid = bid ?: throw Util.missingProperty("bid", "bid", reader),
            createdTimeStamp = createdTimeStamp ?: throw Util.missingProperty(
                "createdTimeStamp",
                "createdTimeStamp",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TradingChartTickInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("bid")
        doubleAdapter.toJson(writer, value_.bid)
        writer.name("createdTimeStamp")
        longAdapter.toJson(writer, value_.createdTimeStamp)
        writer.endObject()
    }
}
