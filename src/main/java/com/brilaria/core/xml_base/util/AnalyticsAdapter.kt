/*
 * Sends each event to every Analytics in the list, in list order, so several trackers act as one.
 */
package com.brilaria.core.xml_base.util

import com.brilaria.core.domain.discovery.Analytics

class AnalyticsAdapter(val analytics: List<Analytics>) : Analytics {

    override fun event(event: String, attributes: Map<String, String>) {
        analytics.forEach { it.event(event, attributes) }
    }
}
