package com.brilaria.data.utils.time

import com.brilaria.core.domain.utils.CurrentTime

/**
 * Implementation of [CurrentTime] interface.
 * Uses [System.currentTimeMillis].
 */
internal object PlatformCurrentTime : CurrentTime {

    /**
     * Wall-clock time, so it can jump when the device clock changes; not suited to measuring
     * intervals.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
