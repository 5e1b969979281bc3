/*
 * Runtime-retained injection qualifier that tells a binding tagged for logging apart from other
 * bindings of the same type.
 */
package com.brilaria.core.network.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface InterceptorLogging {
}
