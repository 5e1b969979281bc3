/*
 * Holds string constants used as storage keys for attribution values and as event names.
 */
package com.brilaria.deeplinking.config

class DeepLinkingConfig {

	object Params {
		const val AFFID = "affid"
		const val MEDIA_SOURCE = "media_source"
		const val CHANNEL = "af_channel"
		const val PARTNER_NAME = "af_prt"
		const val CAMPAIGN = "campaign"
		/**
		 * The NON_ORGANIC_ keys hold fallback copies that getChannelLast reads when the matching
		 * organic value is missing or empty, and removeNonOrganicParams clears them.
		 */
		const val NON_ORGANIC_MEDIA_SOURCE = "non_organic_media_source"
		const val NON_ORGANIC_PARTNER_NAME = "non_organic_partner"
		const val NON_ORGANIC_CAMPAIGN = "non_organic_campaign"
		const val NON_ORGANIC_CHANNEL = "non_organic_channel"
		const val TIMESTAMP = "af_timestamp"
		const val CHANNEL_FIRST = "referrer_channel_first"
		const val CHANNEL_FIRST_R = "referer_channel_first"
		const val CHANNEL_LAST = "referrer_channel_last"
		const val CHANNEL_LAST_R = "referer_channel_last"
	}

	object Event {
		const val LOGIN = "Login"
		const val REAL_ACCOUNT_CREATION = "Real_account_created"
	}
}
