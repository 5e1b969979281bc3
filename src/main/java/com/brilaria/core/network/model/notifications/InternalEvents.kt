package com.brilaria.core.network.model.notifications

/**
 * Event names sent inside the internal object of InternalNotificationsBody.
 */
data class InternalEvents(val event: List<String>)
