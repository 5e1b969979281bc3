/*
 * Swaps a TextInputEditText's background between the normal and the error field drawable from a
 * boolean isError binding.
 */
package com.brilaria.core.xml_base.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.brilaria.designsystem.R

@BindingAdapter("isError")
fun TextInputEditText.setIsError(error: Boolean) {
    val backDrawable = if (error) R.drawable.text_field_background_error else R.drawable.text_field_background
    setBackgroundResource(backDrawable)
}
