package com.brilaria.feature.copy_trading

import java.lang.reflect.Proxy

/**
 * Test double of an interface: each call goes to the handler registered under the method's name
 * (suspend methods return directly, without suspending); calls are recorded in [calls].
 */
class Fake<T : Any>(type: Class<T>, private val handlers: Map<String, (Array<Any?>) -> Any?>) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    val instance: T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val arguments = args ?: emptyArray()
        calls += method.name to arguments.toList()
        when {
            method.name in handlers -> handlers.getValue(method.name)(arguments)
            method.returnType == Void.TYPE -> null
            method.returnType == java.lang.Boolean.TYPE -> false
            else -> Unit
        }
    } as T

    fun args(name: String): List<List<Any?>> = calls.filter { it.first == name }.map { it.second }
}

inline fun <reified T : Any> fake(vararg handlers: Pair<String, (Array<Any?>) -> Any?>) =
    Fake(T::class.java, handlers.toMap())
