/*
 * Product categories, each with a lowercase type string. It also offers a lookup by ordinal and a
 * lenient parser from text.
 */
package com.brilaria.core.domain.discovery.model

import com.brilaria.core.util.EnumCompanion
import java.util.Locale

enum class ProductType(val typeValue: String) {
    FOREX("forex"),
    STOCK("stock"),
    COMMODITIES("commodities"),
    INDICES("index"),
    CRYPTO("crypto");

    /**
     * Keys are ordinals, so reordering the entries changes which Int maps to which type.
     */
    companion object : EnumCompanion<Int, ProductType>(entries.associateBy { it.ordinal })
}

/**
 * Matching ignores case. Both "comod" and "commodities" give COMMODITIES, and any unknown string,
 * including an empty one, falls back to FOREX.
 */
fun getProductType(typeString: String): ProductType {
    return when (typeString.lowercase(Locale.getDefault())) {
        "crypto" -> ProductType.CRYPTO
        "comod" -> ProductType.COMMODITIES
        "index" -> ProductType.INDICES
        "stock" -> ProductType.STOCK
        "commodities" -> ProductType.COMMODITIES
        else -> ProductType.FOREX
    }
}
