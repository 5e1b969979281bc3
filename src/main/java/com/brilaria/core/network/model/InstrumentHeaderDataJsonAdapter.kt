/*
 * Converts InstrumentHeaderData to and from a JSON object keyed by "name", which maps to
 * instrumentName. fromJson scans every name, keeps the string under "name", and discards unknown
 * keys with their values. It builds the object only after endObject. toJson writes that single
 * key. If "name" appears more than once, the later value overwrites the earlier one.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstrumentHeaderDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentHeaderData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "instrumentName")

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InstrumentHeaderData").append(')')
    }

    public override fun fromJson(reader: JsonReader): InstrumentHeaderData {
        var instrumentName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "name" fails here at once rather than leaving the field unset.
                0 -> instrumentName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("instrumentName", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value is still null here only when "name" never appeared, and that raises a
        // missing-property error.
        return InstrumentHeaderData(
            instrumentName = instrumentName ?: throw
            Util.missingProperty("instrumentName", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: InstrumentHeaderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.instrumentName)
        writer.endObject()
    }
}
