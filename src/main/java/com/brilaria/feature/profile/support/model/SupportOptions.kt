/*
 * Lists the support contact channels, pairing each with a drawable icon, a string title and the
 * link to open. The resource annotations let lint check that each id passed in is of the right
 * kind.
 */
package com.brilaria.feature.profile.support.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilaria.designsystem.R

/**
 * Entries keep their declaration order in values() and entries, so any list built from them shows
 * the channels in this order.
 */
enum class SupportOptions(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int,
    val link: String,
) {
    /**
     * Each external link is a full https URL that points at the messaging service for that
     * channel.
     */
    WHATSAPP(
        iconRes = R.drawable.ic_whatsapp,
        titleRes = R.string.support_option_whatsapp,
        link = "https://wa.me/+440000000000",
    ),
    TELEGRAM(
        iconRes = R.drawable.ic_telegram,
        titleRes = R.string.support_option_telegram,
        link = "https://t.me/ExampleSupport_bot",
    ),
    MESSENGER(
        iconRes = R.drawable.ic_messenger,
        titleRes = R.string.support_option_messenger,
        link = "https://m.me/100000000000000",
    ),
    LINE(
        iconRes = R.drawable.ic_support_line,
        titleRes = R.string.support_option_line,
        link = "https://line.me/R/ti/p/@examplesupport",
    ),

    // Live chat is opened in-app, so it has no external link
    LIVE_CHAT(
        iconRes = R.drawable.v2_ic_live_chat,
        titleRes = R.string.menu_live_chat,
        link = "",
    );
}
