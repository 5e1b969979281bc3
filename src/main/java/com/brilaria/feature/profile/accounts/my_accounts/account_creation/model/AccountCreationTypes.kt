/*
 * Static catalogue of account kinds offered for creation. Each constant bundles a type string with
 * a background drawable, a title, a description and an ordered list of benefit texts, all as
 * design-system resources rather than literal strings. AccountCreationDestination carries one of
 * these constants as its route argument, so the creation screen gets a whole constant and reads
 * its display data from it. Every value is fixed at compile time.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.model

import androidx.annotation.DrawableRes
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class AccountCreationTypes(
    val type: String,
    @DrawableRes val bgRes: Int,
    val title: UiText,
    val description: UiText,
    val benefits: List<UiText>,
) {
    /**
     * Several constants reuse the same benefit resources, such as create_account_market_execution,
     * so editing one shared string changes every account that lists it.
     */
    CLASSIC_PRO(
        type = "classic_ndd",
        bgRes = R.drawable.bg_gradient_classic_pro_screen,
        title = UiText.StringResource(R.string.create_account_classic_pro_title),
        description = UiText.StringResource(R.string.create_account_classic_pro_description),
        benefits = listOf(
            UiText.StringResource(R.string.create_account_classic_pro_lot_size),
            UiText.StringResource(R.string.create_account_classic_pro_open_orders),
            UiText.StringResource(R.string.create_account_classic_pro_orders_history),
            UiText.StringResource(R.string.create_account_market_execution),
            UiText.StringResource(R.string.create_account_variable_spread),
            UiText.StringResource(R.string.create_account_classic_pro_stop_level),
            UiText.StringResource(R.string.create_account_classic_pro_commission),
        ),
    ),
    /**
     * The only constant with eight benefits: it adds the free-swap line between market execution
     * and variable spread.
     */
    CENT_PRO(
        type = "cent_ndd",
        bgRes = R.drawable.bg_gradient_cent_pro_screen,
        title = UiText.StringResource(R.string.create_account_cent_pro_title),
        description = UiText.StringResource(R.string.create_account_cent_pro_description),
        benefits = listOf(
            UiText.StringResource(R.string.create_account_cent_pro_lot_size),
            UiText.StringResource(R.string.create_account_cent_pro_open_orders),
            UiText.StringResource(R.string.create_account_cent_pro_orders_history),
            UiText.StringResource(R.string.create_account_market_execution),
            UiText.StringResource(R.string.create_account_cent_pro_free_swap),
            UiText.StringResource(R.string.create_account_variable_spread),
            UiText.StringResource(R.string.create_account_cent_pro_stop_level),
            UiText.StringResource(R.string.create_account_cent_pro_commission),
        ),
    ),
    /**
     * Its benefits are the CLASSIC_PRO resources in the same order; only type, background, title
     * and description differ.
     */
    DEMO(
        type = "demo",
        bgRes = R.drawable.bg_gradient_demo_screen,
        title = UiText.StringResource(R.string.create_account_demo_account_title),
        description = UiText.StringResource(R.string.create_account_demo_screen_description),
        benefits = listOf(
            UiText.StringResource(R.string.create_account_classic_pro_lot_size),
            UiText.StringResource(R.string.create_account_classic_pro_open_orders),
            UiText.StringResource(R.string.create_account_classic_pro_orders_history),
            UiText.StringResource(R.string.create_account_market_execution),
            UiText.StringResource(R.string.create_account_variable_spread),
            UiText.StringResource(R.string.create_account_classic_pro_stop_level),
            UiText.StringResource(R.string.create_account_classic_pro_commission),
        ),
    ),
    /**
     * Shares the lot size, stop level, open orders, orders history and market execution resources
     * with CLASSIC_PRO, but in a different order and with its own spread and commission strings.
     * Its description resource name ends in _ios as it stands.
     */
    CLASSIC_STANDARD(
        type = "pro_stp_standard",
        bgRes = R.drawable.bg_classic_standard,
        title = UiText.StringResource(R.string.create_account_classic_standard_title),
        description = UiText.StringResource(R.string.create_account_classic_standard_description_ios),
        benefits = listOf(
            UiText.StringResource(R.string.create_account_classic_pro_lot_size),
            UiText.StringResource(R.string.create_account_classic_pro_stop_level),
            UiText.StringResource(R.string.create_account_classic_standard_no_commision),
            UiText.StringResource(R.string.create_account_market_execution),
            UiText.StringResource(R.string.create_account_classic_standard_variable_spread),
            UiText.StringResource(R.string.create_account_classic_pro_open_orders),
            UiText.StringResource(R.string.create_account_classic_pro_orders_history),
        ),
    ),
}
