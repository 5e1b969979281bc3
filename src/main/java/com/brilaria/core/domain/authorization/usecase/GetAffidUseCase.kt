/*
 * Returns the affid from the record DeepLinkingService keeps with a timestamp, or null. Unlike
 * CreateUserUseCase, this leaves the record in place.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.deeplinking.DeepLinkingService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetAffidUseCase @Inject constructor(
    private val deepLinkingService: DeepLinkingService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, String?>(dispatcher) {

    override suspend fun execute(parameters: Unit): String? = deepLinkingService.getAffidWithTimestamp().affid
}
