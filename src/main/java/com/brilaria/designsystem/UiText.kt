/*
 * Represents UI text as a literal string, a string or plurals resource with format arguments, or
 * nothing. The value is resolved to a String later, either inside Compose or through a Context.
 * Both asString overloads map every case the same way.
 */
package com.brilaria.designsystem

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

sealed class UiText {

	data class DynamicString(val value: String) : UiText()

	/**
	 * This is not a data class, so two instances with equal resId and args do not compare equal.
	 * The args are passed on in order as format arguments.
	 */
	class StringResource(@StringRes val resId: Int, vararg val args: Any) : UiText()

	class PluralsResource(@PluralsRes val resId: Int, val quantity: Int, vararg val args: Any) :
		UiText()

	data object Empty : UiText()

	@Composable
	fun asString(): String {
		return when (this) {
			is DynamicString -> value
			is StringResource -> stringResource(id = resId, *args)
			is PluralsResource -> pluralStringResource(id = resId, count = quantity, *args)
			is Empty -> ""
		}
	}

	fun asString(context: Context): String {
		return when (this) {
			is DynamicString -> value
			is StringResource -> context.getString(resId, *args)
			is PluralsResource -> context.resources.getQuantityString(resId, quantity, *args)
			is Empty -> ""
		}
	}

	/**
	 * This is true for every case except Empty, including a DynamicString holding empty text.
	 */
	val isNotEmpty: Boolean get() = this !is Empty

}

/**
 * toUiText and asUiText both wrap the receiver unchanged in a DynamicString.
 */
fun String.toUiText(): UiText = UiText.DynamicString(this)

fun String.asUiText(): UiText = UiText.DynamicString(this)
