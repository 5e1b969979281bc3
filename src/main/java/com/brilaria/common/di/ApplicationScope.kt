/*
 * Runtime-retained qualifier that separates one injected binding from others of its type.
 */
package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
