/*
 * Runtime-retained javax.inject qualifier that tells apart dependency bindings of the same type.
 */
package com.brilaria.core.network.rest.traderroom.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NullableGsonConverterFactoryQualifier
