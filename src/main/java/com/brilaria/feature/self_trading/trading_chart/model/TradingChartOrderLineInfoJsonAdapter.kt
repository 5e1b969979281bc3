/*
 * Converts TradingChartOrderLineInfo to and from a JSON object with Moshi, using one key per
 * constructor property. Three shared delegate adapters (string, int and double) handle each value,
 * and options maps each incoming key to the index that fromJson switches on. Reading fills
 * nullable locals in whatever key order arrives and builds the object only after the whole JSON
 * object is consumed, so all ten keys are required and none may be null. Writing emits all ten
 * keys in a fixed order.
 */
package com.brilaria.feature.self_trading.trading_chart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TradingChartOrderLineInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradingChartOrderLineInfo>() {
    /**
     * The positions here are the when branches in fromJson, from 0 for bodyText to 9 for id, so
     * reordering this list without renumbering those branches would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bodyText", "quantityText", "lineStyle", "lineColor", "bodyTextColor",
        "color", "idColor", "priceColor", "price", "id"
    )

    /**
     * This one adapter serves all eight string fields; the last argument only labels lookup errors
     * and does not tie the adapter to bodyText.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bodyText")

    /**
     * Reading through the int adapter rejects a fractional or out-of-range number instead of
     * rounding it, so lineStyle 2 is accepted and 2.5 fails.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "lineStyle")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")

    /**
     * A capacity of 47 is the exact label length: 21 characters of prefix, 25 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TradingChartOrderLineInfo").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TradingChartOrderLineInfo {
        // Every local starts null, so after the loop a null one means its key never appeared; an
        // explicit JSON null is caught earlier, inside the loop.
        var bodyText: String? = null
        var quantityText: String? = null
        var lineStyle: Int? = null
        var lineColor: String? = null
        var bodyTextColor: String? = null
        var color: String? = null
        var idColor: String? = null
        var priceColor: String? = null
        var price: Double? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for an unlisted
            // key; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    bodyText = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, rather than at the
                    // missing-key check after the loop.
                    if (bodyText == null) {
                        throw Util.unexpectedNull("bodyText", "bodyText", reader)
                    }
                }
                1 -> {
                    quantityText = stringAdapter.fromJson(reader)
                    if (quantityText == null) {
                        throw Util.unexpectedNull(
                            "quantityText",
                            "quantityText",
                            reader
                        )
                    }
                }
                2 -> {
                    lineStyle = intAdapter.fromJson(reader)
                    if (lineStyle == null) {
                        throw Util.unexpectedNull("lineStyle", "lineStyle", reader)
                    }
                }
                3 -> {
                    lineColor = stringAdapter.fromJson(reader)
                    if (lineColor == null) {
                        throw Util.unexpectedNull("lineColor", "lineColor", reader)
                    }
                }
                4 -> {
                    bodyTextColor = stringAdapter.fromJson(reader)
                    if (bodyTextColor == null) {
                        throw Util.unexpectedNull(
                            "bodyTextColor",
                            "bodyTextColor",
                            reader
                        )
                    }
                }
                5 -> {
                    color = stringAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                6 -> {
                    idColor = stringAdapter.fromJson(reader)
                    if (idColor == null) {
                        throw Util.unexpectedNull("idColor", "idColor", reader)
                    }
                }
                7 -> {
                    priceColor = stringAdapter.fromJson(reader)
                    if (priceColor == null) {
                        throw Util.unexpectedNull(
                            "priceColor",
                            "priceColor",
                            reader
                        )
                    }
                }
                8 -> {
                    price = doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                9 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched key, so the name is skipped first
                    // and then its value, whatever its shape, which keeps the reader aligned for
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here had no key in the input. For example, {"bodyText":"Buy"}
        // on its own fails on quantityText, because that is the first property checked.
        return TradingChartOrderLineInfo(
            bodyText = bodyText ?: throw Util.missingProperty("bodyText", "bodyText", reader),
            quantityText = quantityText ?: throw Util.missingProperty(
                "quantityText",
                "quantityText",
                reader
            ),
            lineStyle = lineStyle ?: throw Util.missingProperty("lineStyle", "lineStyle", reader),
            lineColor = lineColor ?: throw Util.missingProperty("lineColor", "lineColor", reader),
            bodyTextColor = bodyTextColor ?: throw Util.missingProperty(
                "bodyTextColor",
                "bodyTextColor", reader
            ),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            idColor = idColor ?: throw Util.missingProperty("idColor", "idColor", reader),
            priceColor = priceColor ?: throw Util.missingProperty(
                "priceColor",
                "priceColor",
                reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Null is rejected outright; writing a nullable value needs this adapter wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TradingChartOrderLineInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field is written, so the output carries every key that fromJson requires.
        writer.beginObject()
        writer.name("bodyText")
        stringAdapter.toJson(writer, value_.bodyText)
        writer.name("quantityText")
        stringAdapter.toJson(writer, value_.quantityText)
        writer.name("lineStyle")
        intAdapter.toJson(writer, value_.lineStyle)
        writer.name("lineColor")
        stringAdapter.toJson(writer, value_.lineColor)
        writer.name("bodyTextColor")
        stringAdapter.toJson(writer, value_.bodyTextColor)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("idColor")
        stringAdapter.toJson(writer, value_.idColor)
        writer.name("priceColor")
        stringAdapter.toJson(writer, value_.priceColor)
        writer.name("price")
        // JsonWriter refuses NaN or infinite doubles unless it is lenient, so such a price fails
        // here.
        doubleAdapter.toJson(writer, value_.price)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
