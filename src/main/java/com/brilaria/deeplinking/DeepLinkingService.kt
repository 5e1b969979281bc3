/*
 * Declares the deep-linking service: consume reports a JSON result or an error through callbacks,
 * and the other members read, clear or record stored attribution.
 */
package com.brilaria.deeplinking

import com.brilaria.deeplinking.model.AffidWithTimestamp

import org.json.JSONObject

interface DeepLinkingService {
	fun consume(onSuccess: (JSONObject) -> Unit, onError: (Throwable) -> Unit)
	fun getAffidWithTimestamp(): AffidWithTimestamp
	fun removeAffidWithTimestamp()
	fun getChannelFirst(): String
	fun getChannelLast(): String
	fun trackOneTimeEvent(event: String)
}
