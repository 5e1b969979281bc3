/*
 * Dagger qualifier kept in class files but not visible to reflection.
 */
package com.ixlatec.app.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
