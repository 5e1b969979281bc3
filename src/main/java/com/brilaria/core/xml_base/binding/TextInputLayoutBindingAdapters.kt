/*
 * Maps string resources and plain strings onto a TextInputLayout's error and hint. Two overloads
 * share the errorTextBindingAdapter name and differ only in whether the error arrives as a
 * resource id or as a string.
 */
package com.brilaria.core.xml_base.binding

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.brilaria.core.xml_base.R
import javax.inject.Inject

class TextInputLayoutBindingAdapters @Inject constructor() {
    @BindingAdapter(value = ["errorTextRes"])
    fun errorTextBindingAdapter(textInputLayout: TextInputLayout, @StringRes errorTextRes: Int) {
        // The empty string resource id serves as the no-error sentinel: it clears the error and
        // disables error mode instead of being looked up as text.
        textInputLayout.error =
            if (errorTextRes == com.brilaria.core.xml_base.R.string.empty) null else textInputLayout.context.getString(
                errorTextRes
            )
        textInputLayout.isErrorEnabled =
            errorTextRes != com.brilaria.core.xml_base.R.string.empty
    }

    @BindingAdapter(value = ["hintTextRes"])
    fun hintTextBindingAdapter(textInputLayout: TextInputLayout, @StringRes hintTextRes: Int) {
        textInputLayout.hint = textInputLayout.context.getString(hintTextRes)
    }

    @BindingAdapter(value = ["errorText"])
    fun errorTextBindingAdapter(textInputLayout: TextInputLayout, errorText: String?) {
        textInputLayout.error = errorText
        // A null or blank string disables error mode, so whitespace-only text shows no error.
        textInputLayout.isErrorEnabled = !errorText.isNullOrBlank()
    }
}
