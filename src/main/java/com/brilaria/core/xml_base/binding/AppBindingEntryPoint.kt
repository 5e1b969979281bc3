/*
 * Extends the data binding DataBindingComponent and narrows each getter to a concrete adapter
 * class. Generated binding code then calls the instance binding adapters it obtains from one
 * implementation of this interface. Each getter name must follow the adapter class whose
 * non-static @BindingAdapter methods the layouts use.
 */
package com.brilaria.core.xml_base.binding

import androidx.databinding.DataBindingComponent

interface AppBindingEntryPoint : DataBindingComponent {

    override fun getViewBindingAdapters(): ViewBindingAdapters

    override fun getImageViewBindingAdapters(): ImageViewBindingAdapters

    override fun getAppCompatImageViewBindingAdapters(): AppCompatImageViewBindingAdapters

    override fun getToolbarBindingAdapters(): ToolbarBindingAdapters

    override fun getTextViewBindingAdapters(): TextViewBindingAdapters

    override fun getTextInputLayoutBindingAdapters(): TextInputLayoutBindingAdapters

    override fun getEditTextBindingAdapters(): EditTextBindingAdapters

    override fun getSearchViewBindingAdapters(): SearchViewBindingAdapters

    override fun getProgressBarBindingAdapters(): ProgressBarBindingAdapters

    override fun getDonutProgressBindingAdapter(): DonutProgressBindingAdapter

    override fun getSimpleDraweeViewBindingAdapters(): SimpleDraweeViewBindingAdapters
}
