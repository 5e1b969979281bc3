/*
 * Moshi JsonAdapter that reads and writes HeartBeatResponse field by field, matching the keys "t"
 * and "id" through a prebuilt Options table and handing each value to a String or Int adapter
 * taken from the Moshi instance.
 */
package com.brilaria.core.network.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartBeatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeartBeatResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("t", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("HeartBeatResponse").append(')')
         }

    override fun fromJson(reader: JsonReader): HeartBeatResponse {
        var type: String? = null
        // Kept nullable so that a missing "id" key can be detected after the loop and reported
        // through missingProperty, while an explicit null value fails earlier through
        // unexpectedNull.
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // message do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeartBeatResponse(type,
                id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HeartBeatResponse?) {
        // A null value is rejected here; writing nulls requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("t")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
