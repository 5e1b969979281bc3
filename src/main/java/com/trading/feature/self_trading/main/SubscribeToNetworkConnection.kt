/*
 * Adds the session network-connectivity subscription to the activity's disposables collection.
 */
package com.trading.feature.self_trading.main

internal fun MainActivity.subscribeToNetworkConnection() {
    disposables.add(connectionProvider.observeIsNetworkConnectedForSession(this))
}
