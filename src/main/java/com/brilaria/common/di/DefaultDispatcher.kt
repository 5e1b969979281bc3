package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The CPU-bound work dispatcher [kotlinx.coroutines.Dispatchers.Default]
 * is used to run CPU-intensive tasks on a shared thread pool with a size equal to the number of CPU.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
