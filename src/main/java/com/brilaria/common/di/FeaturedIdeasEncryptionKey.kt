/*
 * Runtime-retained qualifier letting injection select this binding over others of the same type.
 */
package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeaturedIdeasEncryptionKey
