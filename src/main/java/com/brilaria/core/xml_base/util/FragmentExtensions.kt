/*
 * Helpers that turn a Fragment's nullable parent, activity, arguments, context and manager into
 * non-null values or throw, plus storing enums in a Bundle by ordinal.
 */
package com.brilaria.core.xml_base.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

inline fun <reified T> Fragment.parentAs(): T {
    // The parent fragment wins over the activity, so a nested fragment's callback goes to its
    // parent even if the activity also implements T.
    val parent = parentFragment ?: activity
    return parent as? T ?: throw ClassCastException("$parent must implement ${T::class}")
}

inline fun <reified T> Fragment.activityAs(): T {
    return activity as? T ?: throw ClassCastException("$activity must implement ${T::class}")
}

fun Fragment.args(): Bundle {
    return arguments ?: throw IllegalArgumentException("Arguments shouldn't be null")
}

@Deprecated(message = "use requireContext() instead")
fun Fragment.getNonNullContext(): Context = context ?: throw IllegalStateException("Context shouldn't be null")

fun Fragment.getNonNullFragmentManager(): FragmentManager = fragmentManager ?: throw IllegalStateException("FragmentManager shouldn't be null")

fun Fragment.getNonNullActivity(): FragmentActivity = activity ?: throw IllegalStateException("Activity shouldn't be null")

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, default: T): T {
    // A missing key or a stored null (-1) falls back to the default
    val i = this.getInt(key, -1)
    // With enum values A, B, C, putEnum(key, B) stores 1 and this reads back B; ordinals are
    // positional, so reordering the constants changes what bundles already saved decode to.
    return if (i >= 0) enumValues<T>()[i] else default
}

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    putInt(key, value?.ordinal ?: -1)
}
