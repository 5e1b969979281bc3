/*
 * Lets layout XML set a Toolbar's navigation and menu-item click listeners, which map straight to
 * Toolbar setters, and its menu resource, which goes through setMenu.
 */
package com.brilaria.core.xml_base.binding

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import javax.inject.Inject

@BindingMethods(
    BindingMethod(
        type = Toolbar::class,
        attribute = "onNavigationClick",
        method = "setNavigationOnClickListener"
    ),
    BindingMethod(
        type = Toolbar::class,
        attribute = "onMenuItemClick",
        method = "setOnMenuItemClickListener"
    )
)
class ToolbarBindingAdapters @Inject constructor() {

    @BindingAdapter("menu")
    fun setMenu(view: Toolbar, @MenuRes menuResId: Int) {
        // Clearing first stops a rebind from stacking the new items on top of the ones already
        // inflated.
        view.menu.clear()
        view.inflateMenu(menuResId)
    }
}
