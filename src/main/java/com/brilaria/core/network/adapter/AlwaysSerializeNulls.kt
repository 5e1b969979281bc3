package com.brilaria.core.network.adapter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation tells Moshi to always serialize nulls for a data class.
 */
@Retention(AnnotationRetention.RUNTIME)

@Target(AnnotationTarget.CLASS)

annotation class AlwaysSerializeNulls
