package com.brilaria.data

import com.brilaria.core.util.rx.Schedulers
import io.reactivex.Scheduler
import java.lang.reflect.Proxy

/**
 * Stand-in for an interface: every call goes to answer with the method name and its arguments.
 */
inline fun <reified T : Any> fake(noinline answer: (name: String, args: Array<Any?>) -> Any? = { name, _ -> error("unexpected $name") }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> answer(method.name, args ?: emptyArray())
        }
    } as T

/**
 * An instance made without running a constructor, for values the code under test only passes on.
 */
fun <T> allocate(type: Class<T>): T {
    val unsafeClass = Class.forName("sun.misc.Unsafe")
    val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return type.cast(unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type))
}

val trampolineSchedulers: Schedulers = fake { _, _ -> io.reactivex.schedulers.Schedulers.trampoline() as Scheduler }
