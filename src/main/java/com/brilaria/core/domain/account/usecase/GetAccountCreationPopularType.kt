/*
 * Looks up which account type to show as popular during account creation. The value comes from a
 * JSON string-to-string map held in remote config.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.remote_config.FireBaseRemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import javax.inject.Inject

class GetAccountCreationPopularType @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig
) : UseCase<String?, String>(coroutineDispatcher) {

    override suspend fun execute(parameters: String?): String {
        // A null key falls back to the "default" entry.
        val typeKey = parameters ?: "default"
        val data = fireBaseRemoteConfig.getPopularAccountCreationType()
        // getValue throws NoSuchElementException when the key is absent, and decoding throws on
        // malformed JSON. Both errors propagate to the caller.
        return Json.decodeFromString<Map<String, String>>(data).getValue(typeKey)
    }
}
