/*
 * Binding adapters that turn boolean layout attributes into View visibility values and a drawable
 * resource id into the view's background.
 */
package com.brilaria.core.xml_base.binding

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import javax.inject.Inject

class ViewBindingAdapters @Inject constructor() {

    /**
     * False here gives GONE rather than INVISIBLE, so the view also frees its layout space.
     */
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisible")
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("gone")
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @BindingAdapter("drawableRes")
    fun colorRes(view: View, @DrawableRes drawableRes: Int) {
        // A zero id clears the background instead of being passed to setBackgroundResource.
        if (drawableRes != 0) {
            view.setBackgroundResource(drawableRes)
        } else {
            view.background = null
        }
    }
}
