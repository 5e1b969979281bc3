/*
 * Reads and writes AccountHeaderData as a JSON object holding one required number, equity, handing
 * the number itself to Moshi's Double adapter.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountHeaderDataJsonAdapter(moshi: Moshi) : JsonAdapter<AccountHeaderData>() {
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AccountHeaderData").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("equity")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "equity")

  public override fun fromJson(reader: JsonReader): AccountHeaderData {
    var equity: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for equity and -1 for any other key, which is skipped along with its
      // value.
      when (reader.selectName(options)) {
      	// A JSON null here throws rather than leaving equity unset.
      	0 -> equity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("equity",
            "equity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without equity, such as {}, throws missingProperty; a repeated equity key keeps
    // its last value.
    return AccountHeaderData(
        equity = equity ?: throw Util.missingProperty("equity", "equity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountHeaderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output is always exactly one key, {"equity": value}.
    writer.beginObject()
    writer.name("equity")
    doubleAdapter.toJson(writer, value_.equity)
    writer.endObject()
  }
}
