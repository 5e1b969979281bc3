/*
 * Runtime-retained qualifier selecting the String that ApiExceptionHelper uses as its no-network
 * message.
 */
package com.brilaria.core.network.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NoNetworkQualifierError
