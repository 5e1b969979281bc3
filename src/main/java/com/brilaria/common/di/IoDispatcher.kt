package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * [kotlinx.coroutines.Dispatchers.IO] dispatcher is designed for offloading
 * blocking IO tasks to a shared pool of threads.
 */

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
