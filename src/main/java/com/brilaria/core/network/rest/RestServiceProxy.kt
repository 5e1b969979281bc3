/*
 * Returns the given RestService unchanged, without wrapping or decorating it.
 */
package com.brilaria.core.network.rest

object RestServiceProxy {

    fun of(restService: RestService): RestService {
        return restService
    }
}
