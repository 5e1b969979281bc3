package com.brilaria.core.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.brilaria.core.network.model.ChartPoint

/**
 * Json Moshi Adapter to convert raw tick/ChartPoint array data into an object.
 */
internal class ChartPointAdapter : JsonAdapter<ChartPoint>() {

    @ToJson
    fun toJson(@ChartPointCustom point: ChartPoint): String {
        return point.toString()
    }

    @FromJson
    override fun fromJson(reader: JsonReader): ChartPoint {
        // Each point arrives as a two-element array, a date-time string then the bid number, and
        // this order is required.
        reader.beginArray()
        val dateTime = reader.nextString()
        val bid = reader.nextDouble()
        // endArray throws if the array holds anything beyond those two elements.
        reader.endArray()
        return ChartPoint(date = dateTime, value = bid)
    }

    // Writing through a JsonWriter is not supported; nothing is emitted.
    @ToJson
    override fun toJson(writer: JsonWriter, value: ChartPoint?) {
    }

}
