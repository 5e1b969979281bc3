package com.brilaria.core.domain.instruments.helper

import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.designsystem.R
import javax.inject.Inject

class InstrumentIconHelper @Inject constructor() {

    fun getInstrumentIconsRes(
        name: String,
        ccy1: String?,
        ccy2: String?,
        instrumentType: String
    ): InstrumentIcons {
        if (METAL_SYMBOLS.any { name.contains(it) }) {
            val ccy1IconRes = getIconResByCcy(ccy = ccy1)
            val ccy2IconRes = getIconResByCcy(ccy = ccy2)
            return InstrumentIcons(ccy1 = ccy1IconRes, ccy2 = ccy2IconRes)
        }
        when (instrumentType.uppercase()) {
            STOCK, COMOD, CRYPTO -> {
                val ccy1IconRes = getIconResByCcy(ccy = ccy1)
                return InstrumentIcons(ccy1 = ccy1IconRes)
            }
            INDICES -> {
                return if (name.contains("\$DE") ||
                    name.contains("\$CN") ||
                    name.contains("\$ES")
                ) {
                    val firstNumberIndex = findIndexOfFirstDigit(ccy1)
                    val name = ccy1?.substring(0, firstNumberIndex ?: ccy1.length)
                    val ccy1IconRes = getIconResByCcy(ccy = name)
                    InstrumentIcons(
                        ccy1 = ccy1IconRes,
                        indiceNumber = ccy1?.extractNumber()
                    )
                } else if (name.contains("AI_INDX") ||
                    name.contains("\$CRYPTO") ||
                    name.contains("EV_INDX") ||
                    name.contains("\$FAANG") ||
                    name.contains("\$METALS")
                ) {
                    val ccy1IconRes = getIconResByCcy(ccy = name)
                    InstrumentIcons(ccy1 = ccy1IconRes)
                } else {
                    val ccy1IconRes = getIconResByCcy(ccy = ccy2)
                    val indexNumber = ccy1?.extractNumber()
                    InstrumentIcons(
                        ccy1 = ccy1IconRes,
                        indiceNumber = indexNumber
                    )
                }
            }
            else -> {
                val ccy1IconRes = getIconResByCcy(ccy = ccy1)
                val ccy2IconRes = getIconResByCcy(ccy = ccy2)
                return InstrumentIcons(ccy1 = ccy1IconRes, ccy2 = ccy2IconRes)
            }
        }
    }

    private fun String.extractNumber() = this.filter { it.isDigit() }.ifBlank { null }

    // Falls back to the full length when the code has no digit
    private fun findIndexOfFirstDigit(ccy: String?) = ccy?.indexOfFirst { it.isDigit() }
        .takeIf { it != -1 }
        .takeIf { it != null } ?: ccy?.length

    fun getIconResByCcy(ccy: String?): Int {
        // Drop the "v_" prefix, collapse "$$" and strip '.', 'i', 'v' and '_'
        val cleanName = ccy
            ?.replace("v_", "")
            ?.replace("\$\$", "\$")
            ?.filter { it != '.' && it != 'i' && it != 'v' && it != '_' }
        return when (cleanName) {
            // ccy
            "ZAR" -> R.drawable.ic_instr_flag_zar
            "DKK" -> R.drawable.ic_instr_flag_dkk

            "RUB" -> R.drawable.ic_instr_flag_rub
            "PLN" -> R.drawable.ic_instr_flag_pln


            "JPY" -> R.drawable.ic_instr_flag_jpy
            "NOK" -> R.drawable.ic_instr_flag_nok
            "MXN" -> R.drawable.ic_instr_flag_mxn
            "NZD" -> R.drawable.ic_instr_flag_nzd

            "CHF" -> R.drawable.ic_instr_flag_chf
            "CAD" -> R.drawable.ic_instr_flag_cad
            "HKD" -> R.drawable.ic_instr_flag_nkd
            "SGD" -> R.drawable.ic_instr_flag_sgd

            "EUR" -> R.drawable.ic_instr_flag_eur
            "CNH" -> R.drawable.ic_instr_flag_cnh
            "CNY" -> R.drawable.ic_flag_cn
            "GBP" -> R.drawable.ic_instr_flag_gpb
            "AUD" -> R.drawable.ic_instr_flag_aud

            "SEK" -> R.drawable.ic_instr_flag_sek
            "TRY" -> R.drawable.ic_instr_flag_try
            "THB" -> R.drawable.ic_instr_flag_thb
            "USD" -> R.drawable.ic_instr_flag_usd


            // indices
            "\$DE" -> R.drawable.ic_instr_flag_de
            "\$ES" -> R.drawable.ic_instr_flag_es
            "\$CN" -> R.drawable.ic_instr_flag_cnh
            "\$NG" -> R.drawable.ic_instr_ng
            "\$EVINDX" -> R.drawable.ic_instr_ev_indx
            "\$AIINDX" -> R.drawable.ic_instr_ai_indx
            "\$FAANG" -> R.drawable.ic_instr_faang
            "\$CRYPTO" -> R.drawable.ic_instr_crypto
            "\$METALS" -> R.drawable.ic_instr_metals
            "\$WTI", "WTI" -> R.drawable.ic_instr_wti_oil
            "\$BRENT", "BRENT" -> R.drawable.ic_instr_brent_oil

            // currencies
            "ARS" -> R.drawable.ic_flag_ar
            "BRL" -> R.drawable.ic_flag_br
            "CHK" -> R.drawable.ic_flag_ch
            "CLP" -> R.drawable.ic_flag_cl
            "COP" -> R.drawable.ic_instr_cop
            "HUF" -> R.drawable.ic_flag_hu
            "IDR" -> R.drawable.ic_flag_id
            "INR" -> R.drawable.ic_flag_in
            "ISK" -> R.drawable.ic_flag_is
            "KRW" -> R.drawable.ic_flag_kr
            "RON" -> R.drawable.ic_flag_ro

            // stock
            "AAPL" -> R.drawable.ic_instr_apple
            "ABBV" -> R.drawable.ic_instr_abbv
            "ABNB" -> R.drawable.ic_instr_abnb
            "ADBE" -> R.drawable.ic_instr_adbe
            "AMAT" -> R.drawable.ic_instr_amat
            "AMGN" -> R.drawable.ic_instr_amgn
            "AMZN" -> R.drawable.ic_instr_amzn
            "ANET" -> R.drawable.ic_instr_anet
            "ARMK" -> R.drawable.ic_instr_armk
            "ASML" -> R.drawable.ic_instr_asml
            "ATVI" -> R.drawable.ic_instr_atvi
            "AVAX" -> R.drawable.ic_instr_ava
            "AVGO" -> R.drawable.ic_instr_avgo
            "BABA" -> R.drawable.ic_instr_baba
            "BCMI" -> R.drawable.ic_instr_bc
            "BKNG" -> R.drawable.ic_instr_bkng
            "BLMN" -> R.drawable.ic_instr_blmn
            "CHTR" -> R.drawable.ic_instr_chtr
            "COIN" -> R.drawable.ic_instr_coin
            "COST" -> R.drawable.ic_instr_cost
            "COTY" -> R.drawable.ic_instr_coty
            "CRWD" -> R.drawable.ic_instr_crwd
            "CSCO" -> R.drawable.ic_instr_csco
            "CTSH" -> R.drawable.ic_instr_ctsh
            "DELL" -> R.drawable.ic_instr_dell
            "DLTR" -> R.drawable.ic_instr_dltr
            "DOGE" -> R.drawable.ic_instr_doge
            "ELPA" -> R.drawable.ic_instr_el
            "FISV" -> R.drawable.ic_instr_fisv
            "FXCM" -> R.drawable.ic_instr_fxcm
            "GILD" -> R.drawable.ic_instr_gild
            "GOOG" -> R.drawable.ic_instr_goog
            "HSBC" -> R.drawable.ic_instr_hsbc
            "HZNP" -> R.drawable.ic_instr_hznp
            "INFY" -> R.drawable.ic_instr_infy
            "INTC" -> R.drawable.ic_instr_intc
            "INTU" -> R.drawable.ic_instr_intu
            "ISRG" -> R.drawable.ic_instr_isrg
            "KLAC" -> R.drawable.ic_instr_klac
            "KRFT" -> R.drawable.ic_instr_krft
            "LINK" -> R.drawable.ic_instr_link
            "LRCX" -> R.drawable.ic_instr_lrcx
            "MCHP" -> R.drawable.ic_instr_mchp
            "MCPA" -> R.drawable.ic_instr_mc
            "MDLZ" -> R.drawable.ic_instr_mdlz
            "MMYT" -> R.drawable.ic_instr_mmyt
            "MRNA" -> R.drawable.ic_instr_mrna
            "MRVL" -> R.drawable.ic_instr_mrvl
            "MSFT" -> R.drawable.ic_instr_msft
            "MTSC" -> R.drawable.ic_instr_mts
            "NFLX" -> R.drawable.ic_instr_nflx
            "NVDA" -> R.drawable.ic_instr_nvda
            "NXPI" -> R.drawable.ic_instr_nxpi
            "ORCL" -> R.drawable.ic_instr_orcl
            "ORLY" -> R.drawable.ic_instr_orly
            "ORPA" -> R.drawable.ic_instr_or
            "XAG" -> R.drawable.ic_instr_silver
            "XOM" -> R.drawable.ic_instr_xom
            "XAU" -> R.drawable.ic_instr_gold
            "XPD" -> R.drawable.ic_instr_xpd
            "XRP" -> R.drawable.ic_instr_xrp
            "XPT" -> R.drawable.ic_instr_xpt
            "XLM" -> R.drawable.ic_instr_xlm
            "PAAS" -> R.drawable.ic_instr_paas
            "PANW" -> R.drawable.ic_instr_panw
            "PYPL" -> R.drawable.ic_instr_pypl
            "QCOM" -> R.drawable.ic_instr_qcom
            "RACE" -> R.drawable.ic_instr_race
            "REGN" -> R.drawable.ic_instr_regn
            "RGLD" -> R.drawable.ic_instr_rgld
            "RIVN" -> R.drawable.ic_instr_rivn
            "SBUX" -> R.drawable.ic_instr_sbux
            "SCHW" -> R.drawable.ic_instr_schw
            "SHOP" -> R.drawable.ic_instr_shop
            "SJW" -> R.drawable.ic_instr_sjw
            "SMCI" -> R.drawable.ic_instr_smc
            "SPOT" -> R.drawable.ic_instr_spot
            "TMUS" -> R.drawable.ic_instr_tmus
            "TSLA" -> R.drawable.ic_instr_tsla
            "TXRH" -> R.drawable.ic_instr_txrh
            "UBER" -> R.drawable.ic_instr_uber
            "VRTX" -> R.drawable.ic_instr_vrtx
            "WDAY" -> R.drawable.ic_instr_wday
            "YHOO" -> R.drawable.ic_instr_yahoo

            "AA" -> R.drawable.ic_instr_aa
            "AAL" -> R.drawable.ic_instr_aal
            "ABT" -> R.drawable.ic_instr_abt
            "ACI" -> R.drawable.ic_instr_aci
            "ACN" -> R.drawable.ic_instr_acn
            "ADI" -> R.drawable.ic_instr_adi
            "ADM" -> R.drawable.ic_instr_adm
            "ADP" -> R.drawable.ic_instr_adp
            "AEM" -> R.drawable.ic_instr_aem
            "AEP" -> R.drawable.ic_instr_aep
            "AIG" -> R.drawable.ic_instr_aig
            "AMD" -> R.drawable.ic_instr_amd
            "AU" -> R.drawable.ic_instr_au
            "AXP" -> R.drawable.ic_instr_axp
            "AXS" -> R.drawable.ic_instr_axs
            "BA" -> R.drawable.ic_instr_ba
            "BAC" -> R.drawable.ic_instr_bac
            "BSX" -> R.drawable.ic_instr_bsx
            "BMY" -> R.drawable.ic_instr_bmy
            "BX" -> R.drawable.ic_instr_bx
            "CAT" -> R.drawable.ic_instr_cat
            "CFRSW" -> R.drawable.ic_instr_cfr
            "C" -> R.drawable.ic_instr_c
            "CMCSA" -> R.drawable.ic_instr_cmcsa
            "CMG" -> R.drawable.ic_instr_cmg
            "CRM" -> R.drawable.ic_instr_crm
            "CSX" -> R.drawable.ic_instr_csx
            "CVS" -> R.drawable.ic_instr_cvs
            "CVX" -> R.drawable.ic_instr_cvx
            "DAL" -> R.drawable.ic_instr_dal
            "DD" -> R.drawable.ic_instr_dd
            "DE" -> R.drawable.ic_instr_de
            "DG" -> R.drawable.ic_instr_dg
            "DIS" -> R.drawable.ic_instr_dis
            "ES" -> R.drawable.ic_instr_es
            "EXC" -> R.drawable.ic_instr_exc
            "F" -> R.drawable.ic_instr_f
            "FCX" -> R.drawable.ic_instr_fcx
            "FDX" -> R.drawable.ic_instr_fdx
            "FB" -> R.drawable.ic_instr_meta
            "GD" -> R.drawable.ic_instr_gd
            "GE" -> R.drawable.ic_instr_ge
            "GFI" -> R.drawable.ic_instr_gfi
            "GM" -> R.drawable.ic_instr_gm
            "GS" -> R.drawable.ic_instr_gs
            "HD" -> R.drawable.ic_instr_hd
            "HDB" -> R.drawable.ic_instr_hdfc
            "HLT" -> R.drawable.ic_instr_hlt
            "HON" -> R.drawable.ic_instr_hon
            "HPQ" -> R.drawable.ic_instr_hp
            "IBM" -> R.drawable.ic_instr_ibm
            "IBN" -> R.drawable.ic_instr_ibn
            "IP" -> R.drawable.ic_instr_ip
            "IT" -> R.drawable.ic_instr_it
            "JNJ" -> R.drawable.ic_instr_jnj
            "JPM" -> R.drawable.ic_instr_jpm
            "JWN" -> R.drawable.ic_instr_jwn
            "KDP" -> R.drawable.ic_instr_kdp
            "KGC" -> R.drawable.ic_instr_kgc
            "KHC" -> R.drawable.ic_instr_khc
            "KO" -> R.drawable.ic_instr_ko
            "KSS" -> R.drawable.ic_instr_kss
            "LLY" -> R.drawable.ic_instr_lly
            "LMT" -> R.drawable.ic_instr_lmt
            "LOW" -> R.drawable.ic_instr_low
            "LTC" -> R.drawable.ic_instr_ltc
            "MA" -> R.drawable.ic_instr_ma
            "MAR" -> R.drawable.ic_instr_mar
            "MCD" -> R.drawable.ic_instr_mcd
            "MDT" -> R.drawable.ic_instr_mdt
            "MMM" -> R.drawable.ic_instr_mmm
            "MO" -> R.drawable.ic_instr_mo
            "MONCMI" -> R.drawable.ic_instr_mi
            "MRK" -> R.drawable.ic_instr_merck
            "MS" -> R.drawable.ic_instr_ms
            "MU" -> R.drawable.ic_instr_mu
            "NEE" -> R.drawable.ic_instr_nee
            "NEM" -> R.drawable.ic_instr_nem
            "NESNSW" -> R.drawable.ic_instr_nesn
            "NG" -> R.drawable.ic_instr_ng_us
            "NKE" -> R.drawable.ic_instr_nke
            "NVO" -> R.drawable.ic_instr_nvo
            "ON" -> R.drawable.ic_instr_on
            "PEP" -> R.drawable.ic_instr_pep
            "PFE" -> R.drawable.ic_instr_pfe
            "PGR" -> R.drawable.ic_instr_pgr
            "PTR" -> R.drawable.ic_instr_601857
            "PG" -> R.drawable.ic_instr_pg
            "PM" -> R.drawable.ic_instr_pm
            "RCL" -> R.drawable.ic_instr_rcl
            "RDY" -> R.drawable.ic_instr_rdy
            "SHI" -> R.drawable.ic_instr_spc
            "SIG" -> R.drawable.ic_instr_sig
            "SON" -> R.drawable.ic_instr_son
            "SYK" -> R.drawable.ic_instr_syk
            "T" -> R.drawable.ic_instr_t
            "TMO" -> R.drawable.ic_instr_tmo
            "TRV" -> R.drawable.ic_instr_trv
            "TRX" -> R.drawable.ic_instr_trx
            "TXN" -> R.drawable.ic_instr_txn
            "UAL" -> R.drawable.ic_instr_ual
            "UHS" -> R.drawable.ic_instr_uhs
            "UL" -> R.drawable.ic_instr_ul
            "UNH" -> R.drawable.ic_instr_unh
            "UNI" -> R.drawable.ic_instr_uni
            "UPS" -> R.drawable.ic_instr_ups
            "UTX" -> R.drawable.ic_instr_utx
            "V" -> R.drawable.ic_instr_v
            "VOW3DE" -> R.drawable.ic_instr_vow3
            "VZ" -> R.drawable.ic_instr_vz
            "WBA" -> R.drawable.ic_instr_wba
            "WFC" -> R.drawable.ic_instr_wfc
            "WIT" -> R.drawable.ic_instr_wit
            "WMT" -> R.drawable.ic_instr_wmt
            "WNS" -> R.drawable.ic_instr_wns
            "WPM" -> R.drawable.ic_instr_wpm
            "ZGN" -> R.drawable.ic_instr_zgn

            // crypto, commodities and other stocks
            "ADA" -> R.drawable.ic_instr_ada
            "ALVDE" -> R.drawable.ic_instr_alv
            "AZN" -> R.drawable.ic_instr_azn
            "AZO" -> R.drawable.ic_instr_azo
            "BCH" -> R.drawable.ic_instr_bch
            "BLK" -> R.drawable.ic_instr_blk
            "BRBYLON" -> R.drawable.ic_instr_brby
            "BTC" -> R.drawable.ic_instr_btc
            "BOSSDE" -> R.drawable.ic_instr_boss
            "COCOA" -> R.drawable.ic_instr_cocoa
            "COFFEE" -> R.drawable.ic_instr_coffee
            "CORN" -> R.drawable.ic_instr_corn
            "COTTON" -> R.drawable.ic_instr_cotton
            "MIOTA" -> R.drawable.ic_instr_miota
            "DOT" -> R.drawable.ic_instr_dot
            "DOW" -> R.drawable.ic_instr_dji
            "EOS" -> R.drawable.ic_instr_eos
            "ETH" -> R.drawable.ic_instr_eth
            "FIL" -> R.drawable.ic_instr_fil
            "FNV" -> R.drawable.ic_instr_fnv
            "HRMSPA" -> R.drawable.ic_instr_hrms
            "IBEMC" -> R.drawable.ic_instr_ibe
            "KERPA" -> R.drawable.ic_instr_ker
            "SANPA" -> R.drawable.ic_instr_san
            "SAPDE" -> R.drawable.ic_instr_sap
            "SIEDE" -> R.drawable.ic_instr_sie
            "SOL" -> R.drawable.ic_instr_sol
            "SOYBEAN" -> R.drawable.ic_instr_soybean
            "SUGAR" -> R.drawable.ic_instr_sugar
            "TTEPA" -> R.drawable.ic_instr_tte
            "WHEAT" -> R.drawable.ic_instr_wheat
            "DFT" -> R.drawable.ic_instr_dd
            "MATIC" -> R.drawable.ic_instr_matic

            "v_AUD" -> R.drawable.ic_instr_flag_aud
            "v_CAD" -> R.drawable.ic_instr_flag_cad
            "v_CHF" -> R.drawable.ic_instr_flag_chf
            "v_EUR" -> R.drawable.ic_instr_flag_eur
            "v_GBP" -> R.drawable.ic_instr_flag_gpb
            "v_HKD" -> R.drawable.ic_instr_flag_nkd
            "v_NZD" -> R.drawable.ic_instr_flag_nzd
            "v_SGD" -> R.drawable.ic_instr_flag_sgd
            "v_USD" -> R.drawable.ic_instr_flag_usd
            "v_XAG" -> R.drawable.ic_instr_silver
            "v_XAU" -> R.drawable.ic_instr_gold
            else -> R.drawable.ic_instr_default
        }
    }

    companion object {
        private const val STOCK = "STOCK"
        private const val CRYPTO = "CRYPTO"
        private const val COMOD = "COMOD"
        private const val INDICES = "INDICES"
        private val METAL_SYMBOLS = setOf("XAUUSD", "XAGUSD", "XPD", "XPT")
    }
}
