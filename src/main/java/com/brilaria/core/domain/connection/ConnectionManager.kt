/*
 * Defines a connectivity monitor that must be started with a Context.
 */
package com.brilaria.core.domain.connection

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

interface ConnectionManager {

    /**
     * Mutable, so any holder can write the current state.
     */
    val hasConnection: MutableStateFlow<Boolean>

    fun startConnectionManager(context: Context)
}
