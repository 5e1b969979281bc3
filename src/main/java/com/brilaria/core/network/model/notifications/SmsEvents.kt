package com.brilaria.core.network.model.notifications

/**
 * Event names sent inside the sms_subscription object of SmsNotificationsBody.
 */
data class SmsEvents(val event: List<String>)
