/*
 * Adapts the ConfigService contract to the REST layer, passing the four trader-room URL parameters
 * on in the same order and returning the API's Single without change.
 */
package com.brilaria.data.config.service

import com.brilaria.core.domain.config.service.ConfigService
import com.brilaria.core.network.rest.RestService

import io.reactivex.Single

class ConfigServiceImpl(private val api: RestService) : ConfigService {

    override fun getTraderroomJurisdictionUrl(
        locale: String,
        id: String,
        type: String,
        token: String
    ): Single<String> {
        return api.getTraderroomUrl(locale, id, type, token)
    }
}
