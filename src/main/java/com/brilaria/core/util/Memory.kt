/*
 * Reports free bytes on the data partition, read fresh from file-system stats on each access.
 */
package com.brilaria.core.util

import android.os.Environment
import android.os.StatFs

object Memory {
    val availableInternalMemorySize: Long
        get() {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            // Free bytes are free blocks times block size, e.g. 1000 × 4096 = 4,096,000.
            return availableBlocks * blockSize
        }
}
