/*
 * Holds a serializable category node that nests subcategories of its own type and lists its
 * instruments; because equality and hashing ignore everything but the name, sets or maps merge
 * same-named categories even when their contents differ.
 */
package com.brilaria.core.network.model.instrument

import kotlinx.serialization.Serializable

@Serializable
data class InstrumentCategoryResponse(
    val name: String,
    val description: String?,
    val parentCategoryName: String?,
    val subCategories: List<InstrumentCategoryResponse>,
    val instruments: List<InstrumentResponse>
) {
    // Categories are identified by their name only.
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is InstrumentCategoryResponse) {
            name == other.name
        } else {
            false
        }
    }

    override fun hashCode(): Int = name.hashCode()
}
