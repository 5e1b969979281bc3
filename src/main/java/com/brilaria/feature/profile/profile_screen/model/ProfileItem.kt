/*
 * Models profile list rows as a sealed hierarchy: one SectionTitle object and OptionItem rows
 * keyed by ProfileOptionId.
 */
package com.brilaria.feature.profile.profile_screen.model

import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.designsystem.UiText

sealed class ProfileItem {
    enum class OptionPosition { FIRST, LAST, DEFAULT, SINGLE }

    object SectionTitle : ProfileItem()

    /**
     * By default a row has the DEFAULT position, no flags, a zero message count and an empty
     * display string.
     */
    data class OptionItem(
        val id: ProfileOptionId,
        val icon: Int,
        val name: UiText,
        val position: OptionPosition = OptionPosition.DEFAULT,
        val isActionRequired: Boolean = false,
        val showKYCOption:Boolean = false,
        val messageCount: Int = 0,
        val messageDisplayCount: String = ""
    ) : ProfileItem()
}
