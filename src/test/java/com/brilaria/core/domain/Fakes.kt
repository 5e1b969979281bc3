package com.brilaria.core.domain

import java.lang.reflect.Proxy

/**
 * An implementation of interface T whose getters return the given answers by JVM method name and
 * whose other methods return null, false or 0.
 */
inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when {
            method.name in byName -> byName[method.name]
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            method.returnType == Double::class.javaPrimitiveType -> 0.0
            else -> null
        }
    } as T
}
