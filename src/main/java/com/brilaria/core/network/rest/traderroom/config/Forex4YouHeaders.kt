package com.brilaria.core.network.rest.traderroom.config

object Forex4YouHeaders {

  private const val IGNORE_REMOTE_CACHE_CONTROL_VALUE = "true"
  /**
   * Compile-time constant, so using the name declared below is fine; yields
   * "F4Y-Cache-Control-Ignore: true".
   */
  const val IGNORE_REMOTE_CACHE_CONTROL = "$IGNORE_REMOTE_CACHE_CONTROL_NAME: $IGNORE_REMOTE_CACHE_CONTROL_VALUE"
  const val IGNORE_REMOTE_CACHE_CONTROL_NAME = "F4Y-Cache-Control-Ignore"
}
