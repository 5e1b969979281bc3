/*
 * Inflates a data-binding layout with this ViewGroup's context, runs the optional setup block on
 * the binding and returns it.
 */
package com.brilaria.core.xml_base.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <B : ViewDataBinding> ViewGroup.binding(
    @LayoutRes layout: Int,
    afterInflate: B.() -> Unit = {}
): B {
    // This group is passed as parent so the root gets its layout params, but it is not attached;
    // adding it is left to the caller.
    val binding: B = DataBindingUtil.inflate(
        LayoutInflater.from(context), layout, this, false
    )
    afterInflate(binding)
    return binding
}
