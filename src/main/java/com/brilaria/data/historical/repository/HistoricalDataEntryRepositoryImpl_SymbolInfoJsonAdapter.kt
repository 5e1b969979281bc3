/*
 * Converts SymbolInfo values to and from JSON objects with Moshi, using thirteen keys that are all
 * required and non-null. fromJson reads the keys in any order into nullable locals, skips unknown
 * keys and builds SymbolInfo only after the object closes. toJson writes every field back in the
 * same order as options. Four delegate adapters (string, float, boolean and string array) are
 * obtained from the Moshi instance once per adapter instance and shared by all fields of the same
 * type.
 */
package com.brilaria.data.historical.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.brilaria.data.historical.repository.HistoricalDataEntryRepositoryImpl.SymbolInfo

public class HistoricalDataEntryRepositoryImpl_SymbolInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SymbolInfo>() {
  /**
   * The index selectName returns for each name matches a branch in fromJson, from 0 for name to 12
   * for base_name. Snake_case keys such as has_intraday and base_name map directly onto the
   * same-named properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "description",
      "type",
      "session",
      "timezone",
      "ticker",
      "minmov",
      "pricescale",
      "has_intraday",
      "intraday_multipliers",
      "supported_resolution",
      "data_status",
      "base_name")

  /**
   * This one adapter handles all eight String fields, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This adapter covers minmov and pricescale, so both are held as Float. A JSON value of 100
   * becomes 100.0f, and integers above 16777216 may not be held exactly.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "minmov")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "has_intraday")

  /**
   * Types.arrayOf builds the Array<String> type. The single adapter serves both
   * intraday_multipliers and supported_resolution, turning a JSON array of strings into an
   * Array<String>.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "intraday_multipliers")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("HistoricalDataEntryRepositoryImpl.SymbolInfo").append(')') }

  /**
   * Keys may come in any order, and a repeated key keeps its last value. A JSON null for any field
   * throws unexpectedNull immediately, naming both the property and the JSON key, which are
   * identical here.
   */
  public override fun fromJson(reader: JsonReader): SymbolInfo {
    var name: String? = null
    var description: String? = null
    var type: String? = null
    var session: String? = null
    var timezone: String? = null
    var ticker: String? = null
    var minmov: Float? = null
    var pricescale: Float? = null
    var has_intraday: Boolean? = null
    var intraday_multipliers: Array<String>? = null
    var supported_resolution: Array<String>? = null
    var data_status: String? = null
    var base_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> session = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
            "session", reader)
        4 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        5 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
            reader)
        6 -> minmov = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minmov", "minmov",
            reader)
        7 -> pricescale = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pricescale", "pricescale", reader)
        8 -> has_intraday = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("has_intraday", "has_intraday", reader)
        9 -> intraday_multipliers = arrayOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("intraday_multipliers", "intraday_multipliers", reader)
        10 -> supported_resolution = arrayOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("supported_resolution", "supported_resolution", reader)
        11 -> data_status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_status",
            "data_status", reader)
        12 -> base_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("base_name",
            "base_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object first means every key has been read before any missingProperty check
    // runs.
    reader.endObject()
    // The required properties are checked in the order listed here, so when several keys are
    // absent the exception names the first of them. For example, a payload missing both ticker and
    // base_name fails on ticker.
    return SymbolInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        session = session ?: throw Util.missingProperty("session", "session", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
        ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
        minmov = minmov ?: throw Util.missingProperty("minmov", "minmov", reader),
        pricescale = pricescale ?: throw Util.missingProperty("pricescale", "pricescale", reader),
        has_intraday = has_intraday ?: throw Util.missingProperty("has_intraday", "has_intraday",
            reader),
        intraday_multipliers = intraday_multipliers ?: throw
            Util.missingProperty("intraday_multipliers", "intraday_multipliers", reader),
        supported_resolution = supported_resolution ?: throw
            Util.missingProperty("supported_resolution", "supported_resolution", reader),
        data_status = data_status ?: throw Util.missingProperty("data_status", "data_status",
            reader),
        base_name = base_name ?: throw Util.missingProperty("base_name", "base_name", reader)
    )
  }

  /**
   * No field can be null, so a non-null value always produces all thirteen keys in the order of
   * options, and fromJson can read that output back.
   */
  public override fun toJson(writer: JsonWriter, value_: SymbolInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("session")
    stringAdapter.toJson(writer, value_.session)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("minmov")
    floatAdapter.toJson(writer, value_.minmov)
    writer.name("pricescale")
    floatAdapter.toJson(writer, value_.pricescale)
    writer.name("has_intraday")
    booleanAdapter.toJson(writer, value_.has_intraday)
    writer.name("intraday_multipliers")
    arrayOfStringAdapter.toJson(writer, value_.intraday_multipliers)
    writer.name("supported_resolution")
    arrayOfStringAdapter.toJson(writer, value_.supported_resolution)
    writer.name("data_status")
    stringAdapter.toJson(writer, value_.data_status)
    writer.name("base_name")
    stringAdapter.toJson(writer, value_.base_name)
    writer.endObject()
  }
}
