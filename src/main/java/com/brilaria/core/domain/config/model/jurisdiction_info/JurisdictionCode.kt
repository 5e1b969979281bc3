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
         * Exact, case-sensitive match, so "BVI" or " bvi" yields null.
         */
        public fun String.getJurisdictionCode(): JurisdictionCode? = when {
            this == BVI.value -> BVI
            this == SVG.value -> SVG
            this == BY.value -> BY
            this == MU.value -> MU
            else -> null
        }

        /**
         * Same exact comparison, without resolving the enum constant.
         */
        public fun String.isBvi(): Boolean = this == BVI.value
    }
}
