/*
 * Helpers that turn a registration type into its lowercase string and a Boolean email flag into a
 * type, where false gives PHONE.
 */
@file:JvmName("RegistrationCompletedEventKt")

package com.brilaria.analytics.analytics.interactors.authorization.events

fun AnalyticsRegistrationType.toConstant() = when (this) {
    AnalyticsRegistrationType.EMAIL -> "email"
    AnalyticsRegistrationType.PHONE -> "phone"
}

fun getRegistrationType(isEmailRegistration: Boolean) =
    if (isEmailRegistration) AnalyticsRegistrationType.EMAIL else AnalyticsRegistrationType.PHONE
