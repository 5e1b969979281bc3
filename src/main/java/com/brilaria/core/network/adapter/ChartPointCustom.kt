package com.brilaria.core.network.adapter

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifies when an attribute uses a custom JSON encoding.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ChartPointCustom
