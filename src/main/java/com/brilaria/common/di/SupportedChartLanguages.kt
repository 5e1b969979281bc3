/*
 * Qualifier annotation, retained at runtime, that distinguishes this binding from other injected
 * values of its type.
 */
package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportedChartLanguages
