package com.brilaria.core.network.rest.traderroom.config

object Forex4YouHeaders {

  private const val IGNORE_REMOTE_CACHE_CONTROL_VALUE = "true"
  const val IGNORE_REMOTE_CACHE_CONTROL_NAME = "F4Y-Cache-Control-Ignore"
  /**
   * Compile-time constant built from the name declared above; yields
   * "F4Y-Cache-Control-Ignore: true".
   */
  const val IGNORE_REMOTE_CACHE_CONTROL = "$IGNORE_REMOTE_CACHE_CONTROL_NAME: $IGNORE_REMOTE_CACHE_CONTROL_VALUE"
}
