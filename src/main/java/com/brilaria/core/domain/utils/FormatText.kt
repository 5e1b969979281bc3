/*
 * Defers building user-visible text until a Context is available. Each sealed subclass holds
 * either a literal or a string resource id with up to four string arguments, and format resolves
 * it through Context.getString. Being Parcelable, a value can travel through a Bundle or saved
 * state and be formatted later in the UI.
 */
package com.brilaria.core.domain.utils

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Pick the subclass whose argument count matches the placeholders in the string resource.
 */
sealed class FormatText : Parcelable {

    abstract fun format(context: Context): String

    @Parcelize
    data class Just(private val string: String) : FormatText() {
        /**
         * Returns the stored text as it is and never reads the context.
         */
        override fun format(context: Context): String {
            return string
        }
    }

    @Parcelize
    data class NoArg(private val stringRes: Int) : FormatText() {
        override fun format(context: Context): String {
            return context.getString(stringRes)
        }
    }

    @Parcelize
    data class SingleArg(
        @StringRes private val stringRes: Int,
        private val arg: String
    ) : FormatText() {
        /**
         * For example, a resource "Hello %1$s" with arg "world" formats to "Hello world".
         */
        override fun format(context: Context): String {
            return context.getString(stringRes, arg)
        }
    }

    @Parcelize
    data class TwoArg(
        @StringRes private val stringRes: Int,
        private val arg0: String,
        private val arg1: String
    ) : FormatText() {
        override fun format(context: Context): String {
            return context.getString(stringRes, arg0, arg1)
        }
    }

    @Parcelize
    data class ThreeArg(
        @StringRes private val stringRes: Int,
        private val arg0: String,
        private val arg1: String,
        private val arg2: String
    ) : FormatText() {
        override fun format(context: Context): String {
            return context.getString(stringRes, arg0, arg1, arg2)
        }
    }

    @Parcelize
    data class FourArg(
        @StringRes private val stringRes: Int,
        private val arg0: String,
        private val arg1: String,
        private val arg2: String,
        private val arg3: String
    ) : FormatText() {
        override fun format(context: Context): String {
            return context.getString(stringRes, arg0, arg1, arg2, arg3)
        }
    }

    companion object {
        /**
         * A shared literal instance that callers can use as a default without touching resources.
         */
        val EMPTY = Just("")
    }
}
