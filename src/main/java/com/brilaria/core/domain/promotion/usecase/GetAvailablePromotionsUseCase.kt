/*
 * Builds the list of promotions offered to the user from remote config flags, each flag checked
 * together with a country test from CountryResolver.
 */
package com.brilaria.core.domain.promotion.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.country.repository.CountryResolver
import com.brilaria.core.domain.promotion.model.PromotionItem
import com.brilaria.core.domain.promotion.model.PromotionType
import com.brilaria.remote_config.FireBaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("MaxLineLength")
internal class GetAvailablePromotionsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val countryResolver: CountryResolver
) : FlowUseCase<List<PromotionItem>>(dispatcher) {

    /**
     * Runs the list building through executeSuspend from FlowUseCase.
     */
    suspend operator fun invoke(): List<PromotionItem> = executeSuspend {
        getPromotions()
    }

    /**
     * Returns a fresh list in fixed order, ZERO_FEES before DOUBLE_DEPOSIT; for example, both
     * enabled gives two items and neither gives an empty list.
     */
    private fun getPromotions(): List<PromotionItem> {
        val userPromotions = mutableListOf<PromotionItem>()
        // Zero fees depends on the remote flag evaluated with whether the user is from Thailand.
        if (fireBaseRemoteConfig.isZeroFeesEnabled(countryResolver.userFromThailand())) userPromotions.add(PromotionItem.Simple(PromotionType.ZERO_FEES))
        if (fireBaseRemoteConfig.isDoubleDepositEnabled(countryResolver.userFromDoubleDepositCountries())) userPromotions.add(PromotionItem.Simple(PromotionType.DOUBLE_DEPOSIT))

        return userPromotions
    }
}
