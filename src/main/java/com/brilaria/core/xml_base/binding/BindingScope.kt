/*
 * Declares a javax.inject scope annotation that is kept in class files but not at runtime.
 */
package com.brilaria.core.xml_base.binding

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BindingScope
