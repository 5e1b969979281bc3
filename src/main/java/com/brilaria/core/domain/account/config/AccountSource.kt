/*
 * Enum giving each account source a fixed string, read through its key property.
 */
package com.brilaria.core.domain.account.config

enum class AccountSource(val key: String) {
    DEMO("forex4you_demo_fixed"),
    CLASSIC_NDD("forex4you_classic_ndd"),
    PRO_STP_STANDARD("forex4you_pro_stp_standard"),
    CLASSIC("forex4you_classic"),
    CENT("forex4you_cent"),
    CENT_NDD("forex4you_cent_ndd")
}
