/*
 * Runtime-retained javax.inject qualifier that tells one binding apart from others of the same
 * type.
 */
package com.brilaria.core.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TradingCentralCalendarCallAdapterFactoryQualifier
