/*
 * Plain request body that carries a single locale name.
 */
package com.brilaria.core.network.model.notifications.push

data class PushCurrentUserBody(
    val localeName: String,
)
