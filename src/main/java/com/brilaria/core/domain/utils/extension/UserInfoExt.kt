package com.brilaria.core.domain.utils.extension

import com.brilaria.core.domain.user.model.UserInfo

/**
 * Extension property that adds check for user's country to be China.
 */
val UserInfo.isUserInChina: Boolean
    get() = country?.code == "CN"

/**
 * Extension property that adds check for user's country to be Hong Kong.
 */
val UserInfo.isUserInHongKong: Boolean
    get() = country?.code == "HK"

/**
 * Extension property that adds check for user's country to be Russia.
 */
val UserInfo.isUserInRussia: Boolean
    get() = country?.code == "RU"
