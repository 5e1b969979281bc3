/*
 * Qualifier, retained at runtime, that distinguishes one injected value from same-typed others.
 */
package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrencySymbol
