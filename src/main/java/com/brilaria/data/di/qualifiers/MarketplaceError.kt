/*
 * Marks injection points and bindings with a runtime-retained javax.inject qualifier.
 */
package com.brilaria.data.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MarketplaceError
