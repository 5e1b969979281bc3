/*
 * Maps codes to drawable resource IDs from the design system: currency or country codes to flag
 * icons, and the app language choice to language flags. Both lookups are exact, case-sensitive
 * string matches with a fallback drawable for anything unmatched.
 */
package com.brilaria.core.domain.utils

import com.brilaria.core.domain.language.model.ApplicationLanguage
import com.brilaria.designsystem.R

object CodeToFlagConverter {

    /**
     * Several codes share one drawable: EA, EU and EMU all give ic_flag_eu, and UK and GB both
     * give ic_flag_gb. Lowercase input such as "us" misses every branch and returns
     * ic_instr_default.
     */
    fun getFlagRes(code: String) = when (code) {
        "AR" -> R.drawable.ic_flag_ar
        "AT" -> R.drawable.ic_flag_at
        "AU" -> R.drawable.ic_flag_au
        "BE" -> R.drawable.ic_flag_be
        "BR" -> R.drawable.ic_flag_br
        "CA" -> R.drawable.ic_flag_ca
        "CH" -> R.drawable.ic_flag_ch
        "CL" -> R.drawable.ic_flag_cl
        "CN" -> R.drawable.ic_flag_cn
        "CO" -> R.drawable.ic_flag_co
        "CZ" -> R.drawable.ic_flag_cz
        "DE" -> R.drawable.ic_flag_de
        "DK" -> R.drawable.ic_flag_dk
        "EA" -> R.drawable.ic_flag_eu
        "ES" -> R.drawable.ic_flag_es
        "EU" -> R.drawable.ic_flag_eu
        "FI" -> R.drawable.ic_flag_fi
        "FR" -> R.drawable.ic_flag_fr
        "GB" -> R.drawable.ic_flag_gb
        "GR" -> R.drawable.ic_flag_gr
        "HK" -> R.drawable.ic_flag_hk
        "HU" -> R.drawable.ic_flag_hu
        "ID" -> R.drawable.ic_flag_id
        "IE" -> R.drawable.ic_flag_ie
        "IN" -> R.drawable.ic_flag_in
        "IS" -> R.drawable.ic_flag_is
        "IT" -> R.drawable.ic_flag_it
        "JP" -> R.drawable.ic_flag_jp
        "KR" -> R.drawable.ic_flag_kr
        "MX" -> R.drawable.ic_flag_mx
        "NL" -> R.drawable.ic_flag_nl
        "NO" -> R.drawable.ic_flag_no
        "NZ" -> R.drawable.ic_flag_nz
        "PE" -> R.drawable.ic_flag_pe
        "PL" -> R.drawable.ic_flag_pl
        "PT" -> R.drawable.ic_flag_pt
        "RO" -> R.drawable.ic_flag_ro
        "RU" -> R.drawable.ic_flag_ru
        "SE" -> R.drawable.ic_flag_se
        "SG" -> R.drawable.ic_flag_sg
        "SK" -> R.drawable.ic_flag_sk
        "TR" -> R.drawable.ic_flag_tr
        "UK" -> R.drawable.ic_flag_gb
        "US" -> R.drawable.ic_flag_us
        "VU" -> R.drawable.ic_flag_vu
        "ZA" -> R.drawable.ic_flag_za
        "EMU" -> R.drawable.ic_flag_eu
        else -> R.drawable.ic_instr_default
    }

    /**
     * The System choice shows ic_lang_default without looking at any code. A UserPreference with
     * an unlisted language, "en" included, falls to v2_ic_flag_en, so "de" gives v2_ic_flag_en.
     */
    fun getFlagResourceByLanguage(language: ApplicationLanguage) = when (language) {
        is ApplicationLanguage.System -> R.drawable.ic_lang_default
        is ApplicationLanguage.UserPreference -> when (language.language) {
            "zh" -> R.drawable.v2_ic_flag_cn
            "bn" -> R.drawable.v2_ic_flag_bd
            "es" -> R.drawable.v2_ic_flag_es
            "vi" -> R.drawable.v2_ic_flag_vn
            "hi" -> R.drawable.v2_ic_flag_hi
            "in" -> R.drawable.v2_ic_flag_in
            "th" -> R.drawable.v2_ic_flag_th
            "pt" -> R.drawable.v2_ic_flag_pt
            "ru" -> R.drawable.v2_ic_flag_ru
            "ms" -> R.drawable.v2_ic_flag_bm
            else -> R.drawable.v2_ic_flag_en
        }
    }
}
