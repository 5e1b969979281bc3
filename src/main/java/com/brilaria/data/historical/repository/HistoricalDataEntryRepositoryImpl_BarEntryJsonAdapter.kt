/*
 * Converts BarEntry values to and from JSON objects with Moshi. fromJson reads the keys in any
 * order into nullable locals and builds the BarEntry only after the object closes, so an absent
 * required key is found only once the whole object has been read. toJson writes the same six keys
 * in a fixed order. The delegate adapters are obtained from the Moshi instance once per adapter
 * instance and reused on every call.
 */
package com.brilaria.data.historical.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.brilaria.data.historical.repository.HistoricalDataEntryRepositoryImpl.BarEntry

public class HistoricalDataEntryRepositoryImpl_BarEntryJsonAdapter(moshi: Moshi) : JsonAdapter<BarEntry>() {
  /**
   * selectName returns positions in this list, so reordering these names would mean renumbering
   * the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("time",
      "close",
      "open",
      "high",
      "low",
      "volume")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "time")

  /**
   * One adapter serves close, open, high and low, while volume uses the boxed Double type so that
   * a JSON null can come back as null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "close")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "volume")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("HistoricalDataEntryRepositoryImpl.BarEntry").append(')') }

  /**
   * Each local is overwritten every time its key appears, so with a duplicate key the last value
   * wins. A null from a required field throws unexpectedNull at once, while volume may be null or
   * absent and then stays null.
   */
  public override fun fromJson(reader: JsonReader): BarEntry {
    var time: Long? = null
    var close: Double? = null
    var open_: Double? = null
    var high: Double? = null
    var low: Double? = null
    var volume: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        1 -> close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close",
            reader)
        2 -> open_ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("open_", "open",
            reader)
        3 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
            reader)
        4 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
            reader)
        5 -> volume = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"time":1,"close":2.0,"open":1.5,"high":2.1,"low":1.4} yields a BarEntry whose
    // volume is null, while dropping "low" from it throws missingProperty here.
    return BarEntry(
        time = time ?: throw Util.missingProperty("time", "time", reader),
        close = close ?: throw Util.missingProperty("close", "close", reader),
        open = open_ ?: throw Util.missingProperty("open_", "open", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        volume = volume
    )
  }

  /**
   * A null volume goes through the nullable adapter, and the writer's serializeNulls setting
   * decides whether it appears as null or the pair is dropped.
   */
  public override fun toJson(writer: JsonWriter, value_: BarEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("close")
    doubleAdapter.toJson(writer, value_.close)
    writer.name("open")
    doubleAdapter.toJson(writer, value_.open)
    writer.name("high")
    doubleAdapter.toJson(writer, value_.high)
    writer.name("low")
    doubleAdapter.toJson(writer, value_.low)
    writer.name("volume")
    nullableDoubleAdapter.toJson(writer, value_.volume)
    writer.endObject()
  }
}
