/*
 * Converts HeaderData to and from a JSON object whose one known key, "t", carries the type string.
 * Reading loops over the object's names, keeps the value for "t", skips every other key along with
 * its value, and throws if "t" is absent or null. Writing emits an object with only "t". String
 * conversion goes through an adapter taken from the supplied Moshi at construction.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeaderDataJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderData>() {
    /**
     * selectName returns 0 for "t", the only entry here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HeaderData").append(')')
    }

    public override fun fromJson(reader: JsonReader): HeaderData {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "t", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeaderData(
            type = type ?: throw Util.missingProperty("type", "t", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HeaderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("t")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
