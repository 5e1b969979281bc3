/*
 * A javax.inject qualifier with runtime retention that marks a binding or injection point as the
 * demo variant.
 */
package com.brilaria.core.network.rest.historical

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class HistoricalDataDemoApi
