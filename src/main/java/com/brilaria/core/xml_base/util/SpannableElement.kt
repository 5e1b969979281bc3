package com.brilaria.core.xml_base.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * Describes one text piece: either a plain string resource, or a literal string with a typeface
 * int and a color resource.
 */
sealed class SpannableElement {
    data class Plain(@StringRes val stringRes: Int) : SpannableElement()
    data class Spannable(val string: String, val typeFace: Int, @ColorRes val colorRes: Int) : SpannableElement()
}
