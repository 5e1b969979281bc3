/*
 * Parses dotted version text leniently: missing or non-numeric parts become 0, so "2.x" yields
 * major 2, minor 0, patch 0.
 */
package com.brilaria.core.domain.in_app_update.model

fun String.toVersion(): Version {
    val parts = this.split(".").map { it.toIntOrNull() }
    return Version(
        major = parts.getOrNull(0) ?: 0,
        minor = parts.getOrNull(1) ?: 0,
        patch = parts.getOrNull(2) ?: 0
    )
}
