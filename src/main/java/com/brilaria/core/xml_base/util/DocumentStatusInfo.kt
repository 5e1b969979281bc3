/*
 * Pairs a document status label string resource with its color resource.
 */
package com.brilaria.core.xml_base.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class DocumentStatusInfo(
    @StringRes
    val status: Int,
    @ColorRes
    val statusColor: Int
)
