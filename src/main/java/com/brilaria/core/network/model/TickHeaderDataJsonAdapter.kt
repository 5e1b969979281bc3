/*
 * Converts TickHeaderData to and from a JSON object with one key, "i", using Moshi's string
 * adapter for its value. Reading loops over every key, keeps the last "i" seen and skips all
 * others; writing emits only that key.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TickHeaderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TickHeaderData>() {
  /**
   * selectName returns index 0 for "i" and -1 for any other name, which drives the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("i")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentName")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TickHeaderData").append(')') }

  public override fun fromJson(reader: JsonReader): TickHeaderData {
    var instrumentName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> instrumentName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentName", "i", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "i", such as {"x":1}, fails here; an explicit null for "i" already failed
    // in the loop.
    return TickHeaderData(
        instrumentName = instrumentName ?: throw Util.missingProperty("instrumentName", "i",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TickHeaderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("i")
    this.stringAdapter.toJson(writer, value_.instrumentName)
    writer.endObject()
  }
}
