/*
 * Card data for the account-type picker. Each constant supplies a title and a description, two
 * card background drawables for the popular and default states, and a short benefit list. Unlike
 * AccountCreationTypes, it has no type string and no DEMO entry. Nothing in this code links the
 * two enums, so matching constants must be kept in step by hand.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.model

import androidx.annotation.DrawableRes
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * Both backgrounds are fixed for each constant, and this enum does not choose which one a card
 * shows.
 */
enum class ChooseAccountType(
    val title: UiText,
    val description: UiText,
    @DrawableRes val cardBgPopular: Int,
    @DrawableRes val cardBgDefault: Int,
    val benefits: List<UiText>,
) {
    /**
     * Each entry lists exactly two benefits. Titles and descriptions reuse the resources of the
     * AccountCreationTypes constant with the same name.
     */
    CLASSIC_PRO(
        title = UiText.StringResource(R.string.create_account_classic_pro_title),
        description = UiText.StringResource(R.string.create_account_classic_pro_description),
        cardBgPopular = R.drawable.bg_classic_pro_card_popular,
        cardBgDefault = R.drawable.bg_classic_pro_card_default,
        benefits = listOf(
            UiText.StringResource(R.string.create_account_variable_spread),
            UiText.StringResource(R.string.create_account_classic_pro_level_two_quotes),
        ),
    ),
    CENT_PRO(
        title = UiText.StringResource(R.string.create_account_cent_pro_title),
        description = UiText.StringResource(R.string.create_account_cent_pro_description),
        cardBgPopular = R.drawable.bg_cent_pro_card_popular,
        cardBgDefault = R.drawable.bg_cent_pro_card_default,
        benefits = listOf(
            UiText.StringResource(R.string.create_account_variable_spread),
            UiText.StringResource(R.string.create_account_cent_pro_micro_lots),
        ),
    ),
    CLASSIC_STANDARD(
        title = UiText.StringResource(R.string.create_account_classic_standard_title),
        description = UiText.StringResource(R.string.create_account_classic_standard_description_ios),
        cardBgPopular = R.drawable.bg_classic_standard_card_popular,
        cardBgDefault = R.drawable.bg_classic_standard_card_default,
        benefits = listOf(
            UiText.StringResource(R.string.create_account_classic_standard_variable_spread),
            UiText.StringResource(R.string.create_account_classic_standard_no_commision),
        ),
    )
}
