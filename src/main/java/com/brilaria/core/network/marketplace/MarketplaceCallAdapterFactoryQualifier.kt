/*
 * Declares a dependency-injection qualifier, kept at runtime, that tells apart same-typed bindings
 * where they are injected.
 */
package com.brilaria.core.network.marketplace

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MarketplaceCallAdapterFactoryQualifier
