/*
 * Maps marketplace product responses to Product models, singly or as a list.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.marketplace.model.Product
import com.brilaria.core.network.marketplace.model.ProductResponse

fun ProductResponse.toModel(): Product {
    return Product(
        productName = this.productName,
        description = this.description,
        status = this.status,
        isLive = this.isLive,
    )
}

/**
 * Null entries are dropped, so [null, a] yields a one-element list.
 */
fun List<ProductResponse?>.toModel(): List<Product> {
    return this.mapNotNull { it?.toModel() }.toList()
}
