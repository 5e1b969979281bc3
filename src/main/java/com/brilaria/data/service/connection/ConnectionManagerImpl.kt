/*
 * Tracks whether the device has an internet-capable Wi-Fi or cellular network and exposes the
 * result as a state flow. The flow starts from a one-off check at construction.
 * startConnectionManager must then be called to register a system callback that sets the flow on
 * network availability and loss.
 */
package com.brilaria.data.service.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.util.Connection
import kotlinx.coroutines.flow.MutableStateFlow

internal class ConnectionManagerImpl(
    context: Context
) : ConnectionManager {

    /**
     * Seeded at construction so collectors get a value before any callback fires.
     */
    override val hasConnection = MutableStateFlow(Connection.connected(context))

    override fun startConnectionManager(context: Context) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                hasConnection.value = true
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                hasConnection.value = false
            }
        }

        // Listing both transport types lets either Wi-Fi or cellular satisfy the request.
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
            .apply {
                (ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager)
                    .requestNetwork(this, callback)
            }
    }
}
