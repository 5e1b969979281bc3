/*
 * Implements the copy-rules repository by passing list, info, detail, pause, update, create and
 * delete requests to the network layer. Domain models are converted to request bodies, and
 * responses are converted back to domain models. Every call first gets a bearer token from the
 * session repository and reads the current locale, then sends both with the request. Creation goes
 * through an API taken from the factory, while all other calls use the network client.
 */
package com.brilaria.data.copy_rules.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem
import com.brilaria.core.domain.copy_rules.model.CopyRulesGeneralInfo
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRule
import com.brilaria.core.domain.copy_rules.repository.CopyRulesRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.retrofit.ForexNetworkApi
import com.brilaria.core.network.toBearer
import com.brilaria.data.utils.extension.toCreateBodyEntity
import com.brilaria.data.utils.extension.toModel
import com.brilaria.data.utils.extension.toUpdateBodyEntity
import kotlinx.coroutines.rx2.await

class CopyRulesRepositoryImpl(
    private val forexNetworkApi: ForexNetworkApi.Factory,
    private val forexClient: ForexNetworkClient,
    private val sessionRepository: SessionRepository,
    @LocaleQualifier private val locale: () -> String
) : CopyRulesRepository {
    override suspend fun getCopyRulesList(search: String?): List<CopyRuleListItem> {
        val token = getToken()
        // The locale provider is called on every request, so a change of language applies to the
        // next call.
        val locale = locale()
        // Only the response's data list is mapped, one CopyRuleListItem per entry; a null search
        // is passed through unchanged.
        return forexClient.getCopyRulesList(token, locale, search).data.map { it.toModel() }
    }

    override suspend fun getCopyRulesGeneralInfo(): CopyRulesGeneralInfo {
        val token = getToken()
        val locale = locale()
        return forexClient.getCopyRulesGeneralInfo(token, locale).toModel()
    }

    override suspend fun getDetailedCopyRule(copyRuleId: Int): DetailedCopyRule {
        val token = getToken()
        val locale = locale()
        return forexClient.getDetailedCopyRule(token, locale, copyRuleId).toModel()
    }

    override suspend fun pauseCopyRule(copyRuleId: Int) {
        val token = getToken()
        val locale = locale()
        forexClient.pauseCopyRule(token, locale, copyRuleId)
    }

    override suspend fun updateCopyRule(copyRuleId: Int, copyRule: CopyRule) {
        val token = getToken()
        val locale = locale()
        forexClient.updateCopyRule(token, locale, copyRuleId, copyRule.toUpdateBodyEntity())
    }

    override suspend fun createCopyRule(rule: CopyRule) {
        // The API is taken from the factory here, so creation does not use forexClient.
        val api = forexNetworkApi.get()
        val token = getToken()
        val locale = locale()
        api.createCopyRuleLeaders(token, locale, rule.toCreateBodyEntity())
    }

    override suspend fun deleteCopyRule(copyRuleId: Int) {
        val token = getToken()
        val locale = locale()
        forexClient.deleteCopyRule(token, locale, copyRuleId)
    }

    private suspend fun getToken(): String {
        // await suspends until the session source emits; an error from it is thrown here, before
        // any request is sent.
        val traderRoomToken = sessionRepository.getTraderRoomToken().await()
        // The cast requires a TraderRoom token; any other TokenInfo type throws
        // ClassCastException.
        return (traderRoomToken as TokenInfo.TraderRoom).token.toBearer()
    }
}
