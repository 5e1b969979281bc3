/*
 * Holds one country as a row in the picker list: display fields, an optional dial code, a flag
 * drawable and a selection flag.
 */
package com.quararo.common.country_picker.model

import androidx.annotation.DrawableRes

data class CountryUiModel(
    val id: Int,
    val name: String,
    val code: String,
    val phoneCode: String?,
    val isSelected: Boolean = false,
    @DrawableRes
    val flagRes: Int,
) {
    companion object {
        /**
         * Returns a new instance where only isSelected differs; the receiver itself is not
         * changed.
         */
        fun CountryUiModel.changeIsSelectedTo(isSelected: Boolean): CountryUiModel {
            return CountryUiModel(
                id = this.id,
                name = this.name,
                code = this.code,
                phoneCode = this.phoneCode,
                isSelected = isSelected,
                flagRes = this.flagRes,
            )
        }
    }
}
