/*
 * Builds an empty array with one slot per source flow.
 */
package com.brilaria.data.verification.repository

import com.brilaria.core.domain.verification.model.UploadDocument

import kotlinx.coroutines.flow.Flow

internal class ErrorBadgeArrayFactory(
    private val flows: Array<Flow<List<UploadDocument>>>,
) : () -> Array<List<UploadDocument>?> {
    override fun invoke(): Array<List<UploadDocument>?> {
        // Each slot starts as null, so the array length always equals flows.size, and zero flows
        // give an empty array.
        return arrayOfNulls(flows.size)
    }
}
