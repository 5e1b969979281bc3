/*
 * Supplies Uuid with random version-4 strings from java.util.UUID.
 */
package com.brilaria.core.util

import java.util.UUID

object PlatformUuid : Uuid{
    override fun randomUUID(): String = UUID.randomUUID().toString()
}
