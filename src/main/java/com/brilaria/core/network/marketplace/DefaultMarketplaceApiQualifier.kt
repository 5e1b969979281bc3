/*
 * Runtime-retained javax.inject qualifier for telling apart injected bindings of the same type.
 */
package com.brilaria.core.network.marketplace

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultMarketplaceApiQualifier
