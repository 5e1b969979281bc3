/*
 * Runtime-retained javax.inject qualifier that distinguishes one binding from others of its type.
 */
package com.brilaria.core.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientQualifier
