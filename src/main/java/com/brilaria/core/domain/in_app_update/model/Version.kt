package com.brilaria.core.domain.in_app_update.model

/**
 * A major.minor.patch version, ordered part by part.
 */
data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {
    override fun compareTo(other: Version): Int =
        compareValuesBy(this, other, Version::major, Version::minor, Version::patch)
}
