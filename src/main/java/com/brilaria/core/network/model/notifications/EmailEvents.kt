package com.brilaria.core.network.model.notifications

/**
 * Event names sent inside the email_subscription object of EmailNotificationsBody.
 */
data class EmailEvents(val event: List<String>)
