/*
 * Contract for re-caching authorization data from a traderroom token and a selected account id.
 */
package com.brilaria.core.domain.cache.service

interface CacheService {

    fun recacheAuthorizationData(traderroomToken: String, selectedAccountId: String)

}
