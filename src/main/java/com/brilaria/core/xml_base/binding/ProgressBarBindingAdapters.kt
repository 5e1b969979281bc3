/*
 * Binding adapters for ProgressBar. Progress updates go through a caller-supplied
 * ProgressValueDelegate that decides how the value reaches the bar, and a color attribute tints
 * the indeterminate drawable.
 */
package com.brilaria.core.xml_base.binding

import android.graphics.PorterDuff
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import javax.inject.Inject

class ProgressBarBindingAdapters @Inject constructor() {

    /**
     * Both attributes must be set, since requireAll defaults to true.
     */
    @BindingAdapter(value = ["progressValue", "progressValueDelegate"])
    fun progressValue(progressBar: ProgressBar, progressValue: Int, progressValueDelegate: ProgressValueDelegate) {
        progressValueDelegate.setProgress(progressBar, progressValue)
    }

    @BindingAdapter("color")
    fun progressBarColor(progressBar: ProgressBar, color: Int) {
        progressBar.indeterminateDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    interface ProgressValueDelegate
    {
        fun setProgress(progressBar: ProgressBar, progress: Int): Unit
    }
}
