/*
 * Hides the millisecond clock behind an interface so implementations can vary.
 */
package com.brilaria.core.domain.utils

interface CurrentTime {
    fun currentTimeMillis(): Long
}
