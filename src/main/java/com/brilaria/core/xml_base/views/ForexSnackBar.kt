/*
 * Builds a custom bottom bar from an inflated data-binding layout and lets callers fill it by
 * chaining calls. make inflates the layout, wraps its root in the scale-animating callback, and
 * sets a long duration, slide animation and a padding-free transparent container. setText and
 * setImage then write into the binding and return the same bar, so they can be chained before
 * show.
 */
package com.brilaria.core.xml_base.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.brilaria.core.xml_base.R
import com.brilaria.core.xml_base.databinding.V2ForexSnackbarViewBinding

class ForexSnackBar(
    private val parent: ViewGroup,
    private val binding: V2ForexSnackbarViewBinding,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<ForexSnackBar>(parent, binding.root, contentViewCallback) {

    /**
     * Resolves the string resource through the parent's context and passes the result to the
     * String overload.
     */
    fun setText(@StringRes textRes: Int): ForexSnackBar {
        val context = parent.context
        return setText(context.getString(textRes))
    }

    fun setImage(@DrawableRes imageRes: Int): ForexSnackBar {
        binding.image = imageRes
        return this
    }

    fun setText(text: String): ForexSnackBar {
        binding.title = text
        return this
    }

    companion object {
        fun make(
            parent: ViewGroup
        ): ForexSnackBar {

            // Inflated without attaching; the parent only supplies the context and layout params,
            // and the bar places the root itself.
            val customLayout: V2ForexSnackbarViewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.v2_forex_snackbar_view,
                    parent,
                    false
                )

            val content = customLayout.root
            val viewCallback = ForexContentViewCallback(content)
            val customSnackbar = ForexSnackBar(parent, customLayout, viewCallback)
            customSnackbar.duration = BaseTransientBottomBar.LENGTH_LONG
            customSnackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
            // Clears the container's own padding and background so only the inflated layout is
            // visible.
            with(customSnackbar.view) {
                setPadding(0, 0, 0, 0)
                setBackgroundColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.transparent
                    )
                )
            }
            return customSnackbar
        }

    }
}
