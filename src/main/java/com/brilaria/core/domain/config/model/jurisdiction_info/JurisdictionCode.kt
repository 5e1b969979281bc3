/*
 * Ties each jurisdiction to a lowercase string code, and the companion turns raw strings back into
 * enum values or tests for one code.
 */
package com.brilaria.core.domain.config.model.jurisdiction_info

public enum class JurisdictionCode(
    public val value: String
) {
    BVI("bvi"),
    SVG("svg"),
    BY("by"),
    MU("mu");

    public companion object {

        /**
         * Matching is exact and case-sensitive, so "BVI", unknown strings or null all give null.
         */
        public fun getJurisdictionCode(code: String?): JurisdictionCode? = when {
            code == BVI.value -> BVI
            code == SVG.value -> SVG
            code == BY.value -> BY
            code == MU.value -> MU
            else -> null
        }

        public fun isBvi(code: String?): Boolean = code == BVI.value
    }
}
