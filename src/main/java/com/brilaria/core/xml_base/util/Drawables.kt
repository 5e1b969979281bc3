/*
 * Tinting helpers that wrap a drawable with DrawableCompat before setting one color or a state
 * list; callers must use the returned wrapped drawable.
 */
package com.brilaria.core.xml_base.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.wrap(): Drawable {
    return DrawableCompat.wrap(this)
}

fun Drawable.withTint(@ColorInt tint: Int): Drawable {
    return wrap().apply {
        DrawableCompat.setTint(this, tint)
    }
}

/**
 * A null list clears the tint.
 */
fun Drawable.withTint(tint: ColorStateList?): Drawable {
    return wrap().apply {
        DrawableCompat.setTintList(this, tint)
    }
}
