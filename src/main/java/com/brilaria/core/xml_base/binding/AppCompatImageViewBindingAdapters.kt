/*
 * Lets layouts set an AppCompatImageView's image from a drawable resource id through the
 * srcCompatRes attribute.
 */
package com.brilaria.core.xml_base.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import javax.inject.Inject

class AppCompatImageViewBindingAdapters @Inject constructor() {

    @BindingAdapter("srcCompatRes")
    fun colorRes(view: AppCompatImageView, drawableRes: Int) {
        view.setImageResource(drawableRes)
    }
}
