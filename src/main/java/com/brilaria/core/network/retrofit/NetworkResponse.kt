/*
 * Serializable generic envelope exposing a response payload through its single data property.
 */
package com.brilaria.core.network.retrofit

import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponse<T>(val data: T)
