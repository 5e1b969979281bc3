/*
 * Chooses the WorkManager network constraint for a chart cache option: WIFI requires an unmetered
 * network, while WIFI_INTERNET and every other option need only a connection.
 */
package com.brilaria.data.utils.extension

import androidx.work.NetworkType

import com.brilaria.core.domain.chart.model.CacheOption

fun CacheOption.toWorkerNetworkType(): NetworkType {
    return when (this) {
        CacheOption.WIFI_INTERNET -> NetworkType.CONNECTED
        CacheOption.WIFI -> NetworkType.UNMETERED
        else -> NetworkType.CONNECTED
    }
}
