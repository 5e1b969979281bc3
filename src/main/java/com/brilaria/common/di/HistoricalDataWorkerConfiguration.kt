/*
 * Module-internal qualifier, retained at runtime, that separates one binding from same-typed
 * injected dependencies.
 */
package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class HistoricalDataWorkerConfiguration
