/*
 * Answers whether the device's active network offers a usable transport. It reads the
 * ConnectivityManager capabilities of the active network and tests its transport flags. Both
 * checks return false when there is no active network or when its capabilities are null.
 */
package com.brilaria.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object Connection {
    fun connected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        // Counts as connected when the active network uses Wi-Fi, cellular or VPN transport. Any
        // other transport, such as Ethernet, gives false.
        return activeNetwork?.let { nw ->
            connectivityManager.getNetworkCapabilities(nw)?.let { actNw ->
                wifiConnection(actNw) || mobileConnection(actNw) || vpnConnection(actNw)
            }
        } ?: false
    }

    fun wifiConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork: Network? = connectivityManager.activeNetwork
        return activeNetwork?.let { nw ->
            connectivityManager.getNetworkCapabilities(nw)?.let { actNw ->
                wifiConnection(actNw) || vpnConnection(actNw) && !mobileConnection(actNw)
            }
        } ?: false
    }

    private fun wifiConnection(networkCapabilities: NetworkCapabilities): Boolean =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    private fun mobileConnection(networkCapabilities: NetworkCapabilities): Boolean =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

    private fun vpnConnection(networkCapabilities: NetworkCapabilities): Boolean =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
}
