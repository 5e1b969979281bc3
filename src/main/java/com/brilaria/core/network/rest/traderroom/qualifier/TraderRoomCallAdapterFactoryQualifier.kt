/*
 * Runtime-retained javax.inject qualifier that separates injected bindings sharing one type.
 */
package com.brilaria.core.network.rest.traderroom.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TraderRoomCallAdapterFactoryQualifier
