package com.brilaria.core.domain.discovery.model

import java.util.Locale

/**
 * Matching ignores case, and any string not listed, including an empty one, falls back to FOREX.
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
