/*
 * Describes a product by nullable name, description and status, plus a non-null live flag.
 */
package com.brilaria.core.domain.marketplace.model

data class Product(
    var productName: String?,
    var description: String?,
    var status: String?,
    var isLive: Boolean
)
