/*
 * Maps a document status string to its label and color resources.
 */
package com.brilaria.core.xml_base.util

import com.brilaria.designsystem.R

object DocumentStatusTransformer {

    fun toStatusInfo(documentStatus: String): DocumentStatusInfo {
        // Matching is exact and case-sensitive, so for example "Verified" falls to the else
        // branch, which returns this module's string resource named empty and the danger color.
        return when (documentStatus) {
            "verified" -> DocumentStatusInfo(R.string.status_verified, R.color.success)
            "pending" -> DocumentStatusInfo(R.string.status_pending, R.color.warning)
            "rejected" -> DocumentStatusInfo(R.string.status_rejected, R.color.dangerous)
            "uploaded" -> DocumentStatusInfo(R.string.status_uploaded, R.color.warning)
            else -> DocumentStatusInfo(com.brilaria.core.xml_base.R.string.empty, R.color.dangerous)
        }
    }
}
