package com.brilaria.core.domain.discovery.model

import com.brilaria.core.util.EnumCompanion

enum class ProductType(val typeValue: String) {
    FOREX("forex"),
    STOCK("stock"),
    COMMODITIES("commodities"),
    INDICES("index"),
    CRYPTO("crypto");

    /**
     * Lookup is keyed by ordinal, so reordering entries changes what each Int maps to.
     */
    companion object : EnumCompanion<Int, ProductType>(entries.associateBy { it.ordinal })
}
