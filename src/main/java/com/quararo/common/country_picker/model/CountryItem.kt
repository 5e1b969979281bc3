/*
 * Models a list entry as either a loaded country or a placeholder with only an Int id, so one list
 * can mix real and loading rows; the companion's extensions convert to and from CountryUiModel.
 */
package com.quararo.common.country_picker.model

sealed class CountryItem {
    data class CountryLoadedItem(val country: CountryUiModel) : CountryItem()
    /**
     * With no other data, equality between placeholders depends on id alone.
     */
    data class CountryPlaceholderItem(val id: Int) : CountryItem()

    companion object {
        fun CountryUiModel.toCountryItem(): CountryLoadedItem {
            return CountryLoadedItem(country = this)
        }

        fun CountryLoadedItem.toCountryUiModel(): CountryUiModel {
            return country
        }
    }
}
