package com.brilaria.core.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

/**
 * [ToJson] and [FromJson] annotations allow to handle serialization and
 * deserialization of Big Decimal with moshi.
 */
object BigDecimalAdapter {

  @FromJson
  fun fromJson(string: String): BigDecimal {
    // Parsing the string keeps every digit exactly; a non-numeric string throws
    // NumberFormatException.
    return BigDecimal(string)
  }

  @ToJson
  fun toJson(value: BigDecimal): String {
    return value.toString()
  }

}
