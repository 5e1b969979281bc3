/*
 * Holds one constant string used as a job tag.
 */
package com.brilaria.core.util

object JobTags {
    const val CACHE_HISTORICAL_DATA = "Cache-Historical-Data"
}
