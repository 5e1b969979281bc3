/*
 * Builds the fixed country lists for the calendar country picker, with one method per region. Each
 * method returns a fresh list in which every entry carries the selected value passed in. Entries
 * are made through the resource-id constructor, so names become string resources and flags come
 * from the design-system R. CalendarCountryPickerFilter joins the five lists in the order Europe,
 * Asia, Americas, Oceania, Africa to form its full set of 42 countries.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker

import com.brilaria.designsystem.R

/**
 * Holds no state, so creating a new instance for each use, as the filter does, gives identical
 * lists every time.
 */
class CalendarCountryPickerCountryFactory {

    /**
     * Returns 23 entries in English-name order, each with a two-letter uppercase code; for
     * example, europe(false).first() is Austria, "AT", unticked. The European Union row pairs code
     * "EA" with the eu flag, so any lookup by code must use "EA", not "EU". The list is rebuilt on
     * every call, so editing one result never affects another.
     */
    fun europe(selected: Boolean) = listOf(
        CalendarCountryPickerCountry(R.string.discovery_country_picker_austria, "AT", R.drawable.ic_flag_at, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_belgium, "BE", R.drawable.ic_flag_be, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_czech_republic, "CZ", R.drawable.ic_flag_cz, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_denmark, "DK", R.drawable.ic_flag_dk, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_european_union, "EA", R.drawable.ic_flag_eu, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_finland, "FI", R.drawable.ic_flag_fi, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_france, "FR", R.drawable.ic_flag_fr, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_germany, "DE", R.drawable.ic_flag_de, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_greece, "GR", R.drawable.ic_flag_gr, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_hungary, "HU", R.drawable.ic_flag_hu, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_iceland, "IS", R.drawable.ic_flag_is, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_ireland, "IE", R.drawable.ic_flag_ie, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_italy, "IT", R.drawable.ic_flag_it, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_netherlands, "NL", R.drawable.ic_flag_nl, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_norway, "NO", R.drawable.ic_flag_no, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_poland, "PL", R.drawable.ic_flag_pl, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_portugal, "PT", R.drawable.ic_flag_pt, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_romania, "RO", R.drawable.ic_flag_ro, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_slovakia, "SK", R.drawable.ic_flag_sk, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_spain, "ES", R.drawable.ic_flag_es, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_sweden, "SE", R.drawable.ic_flag_se, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_switzerland, "CH", R.drawable.ic_flag_ch, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_united_kingdom, "GB", R.drawable.ic_flag_gb, selected)
    )

    /**
     * Returns 9 entries in alphabetical order by English name, from China to Turkey; Russia and
     * Turkey are listed here and appear in no other region.
     */
    fun asia(selected: Boolean) = listOf(
        CalendarCountryPickerCountry(R.string.discovery_country_picker_china, "CN", R.drawable.ic_flag_cn, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_hong_kong, "HK", R.drawable.ic_flag_hk, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_india, "IN", R.drawable.ic_flag_in, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_indonesia, "ID", R.drawable.ic_flag_id, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_japan, "JP", R.drawable.ic_flag_jp, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_russia, "RU", R.drawable.ic_flag_ru, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_singapore, "SG", R.drawable.ic_flag_sg, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_south_korea, "KR", R.drawable.ic_flag_kr, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_turkey, "TR", R.drawable.ic_flag_tr, selected)
    )

    /**
     * Returns 7 entries across North and South America, from Argentina to United States, all
     * sharing the given selected value.
     */
    fun americas(selected: Boolean) = listOf(
        CalendarCountryPickerCountry(R.string.discovery_country_picker_argentina, "AR", R.drawable.ic_flag_ar, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_brazil, "BR", R.drawable.ic_flag_br, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_canada, "CA", R.drawable.ic_flag_ca, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_chile, "CL", R.drawable.ic_flag_cl, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_colombia, "CO", R.drawable.ic_flag_co, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_mexico, "MX", R.drawable.ic_flag_mx, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_united_states, "US", R.drawable.ic_flag_us, selected)
    )

    /**
     * Returns 2 entries, Australia and New Zealand.
     */
    fun oceania(selected: Boolean) = listOf(
        CalendarCountryPickerCountry(R.string.discovery_country_picker_australia, "AU", R.drawable.ic_flag_au, selected),
        CalendarCountryPickerCountry(R.string.discovery_country_picker_new_zealand, "NZ", R.drawable.ic_flag_nz, selected)
    )

    /**
     * Returns a single-entry list for South Africa; it is still a List so the filter can
     * concatenate it like the other regions.
     */
    fun africa(selected: Boolean) = listOf(
        CalendarCountryPickerCountry(R.string.discovery_country_picker_south_africa, "ZA", R.drawable.ic_flag_za, selected)
    )
}
