/*
 * Declares another runtime-retained javax.inject qualifier, internal to this module, that picks
 * one binding among several of the same type.
 */
package com.brilaria.core.network.marketplace

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MarketplaceRetrofitBuilder
