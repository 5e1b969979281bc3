/*
 * Binds a float donut_progress value to a DonutProgress view, dropping the fraction, so 42.9 shows
 * as 42.
 */
package com.brilaria.core.xml_base.binding

import androidx.databinding.BindingAdapter
import com.github.lzyzsd.circleprogress.DonutProgress
import javax.inject.Inject

class DonutProgressBindingAdapter @Inject constructor() {

    @BindingAdapter("donut_progress")
    fun setDonutProgress(view: DonutProgress, progress: Float){
        view.progress = progress.toInt()
    }
}
