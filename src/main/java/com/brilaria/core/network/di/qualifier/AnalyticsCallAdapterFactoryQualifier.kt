/*
 * Marks a runtime-retained javax.inject qualifier that tells same-typed bindings apart.
 */
package com.brilaria.core.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AnalyticsCallAdapterFactoryQualifier
