package com.brilaria.core.domain.cache.service

interface CacheService {

    /**
     * Both arguments are nullable, so implementations must accept a missing token or account id.
     */
    fun recacheAuthorizationData(traderroomToken: String?, selectedAccountId: String?)

}
