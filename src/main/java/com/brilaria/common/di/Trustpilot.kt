/*
 * Runtime qualifier that tells one injected binding apart from same-typed dependencies.
 */
package com.brilaria.common.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Trustpilot
