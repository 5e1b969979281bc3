/*
 * Animates a bottom bar's content view by vertical scale: it grows the view to full height on
 * entry and shrinks it to zero on exit, using the delay and duration the bar passes in.
 */
package com.brilaria.core.xml_base.views

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

class ForexContentViewCallback(private val content: View) : BaseTransientBottomBar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {
        content.animate()
            .scaleY(1f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        content.animate()
            .scaleY(0f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong()).start()
    }
}
