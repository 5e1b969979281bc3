/*
 * Turns server option keys for the FATCA investment amount and source-of-funds questions into key
 * and label pairs, reading each label from string resources through a Context. mapList walks the
 * keys in order and hands each one to map. map matches the key against a fixed set of known
 * values. Known keys keep the same key and get a localized label; any other key is echoed back as
 * its own label.
 */
package com.brilaria.feature.profile.verification.address.mapper

import android.content.Context
import androidx.core.content.ContextCompat
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

/**
 * Holds no state; both functions live in the companion, so callers use them without an instance.
 */
class InvestmentMapper {
  companion object {

    /**
     * Output matches input one to one: same order, same length, and duplicates are kept; an empty
     * list yields an empty list. Labels are read at call time, so a later locale change needs a
     * fresh call.
     */
    fun mapList(
      data: List<String>, context: Context
    ): List<InvestmentRangeData> {
      val investmentData: MutableList<InvestmentRangeData> = mutableListOf()
      data.forEach { key ->
        investmentData.add(map(context, key))
      }
      return investmentData
    }

    /**
     * The key copied into the result is the same string that was matched, so callers can send it
     * back unchanged while showing investmentString.
     */
    fun map(context: Context, key: String): InvestmentRangeData {
      // Amount keys come first, then source-of-funds keys; both kinds produce the same
      // InvestmentRangeData type, so one list may mix them.
      return when (key) {
        "less_than_5000" -> {
          // less_than_5000 and between_5000_10000 have no matching entry in InvestmentRange, which
          // starts at LESS_THAN_10000.
          InvestmentRangeData(
            key = "less_than_5000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_less_than_5000
            )
          )
        }

        "between_5000_10000" -> {
          InvestmentRangeData(
            key = "between_5000_10000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_between_5000_10000
            )
          )
        }

        "less_than_10000" -> {
          InvestmentRangeData(
            key = "less_than_10000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_less_than_10000
            )
          )
        }

        "between_10000_50000" -> {
          InvestmentRangeData(
            key = "between_10000_50000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_between_10000_50000
            )
          )
        }

        "between_50000_100000" -> {
          InvestmentRangeData(
            key = "between_50000_100000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_between_50000_100000
            )
          )
        }

        "between_100000_500000" -> {
          InvestmentRangeData(
            key = "between_100000_500000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_between_100000_500000
            )
          )
        }

        "between_500000_1000000" -> {
          InvestmentRangeData(
            key = "between_500000_1000000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_between_500000_1000000
            )
          )
        }

        "between_1000000_5000000" -> {
          InvestmentRangeData(
            key = "between_1000000_5000000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_between_1000000_5000000
            )
          )
        }

        "more_than_1000000" -> {
          // more_than_1000000 and more_than_5000000 are separate keys with separate labels; which
          // one appears depends on the keys the server sends.
          InvestmentRangeData(
            key = "more_than_1000000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_more_than_1000000
            )
          )
        }

        "more_than_5000000" -> {
          InvestmentRangeData(
            key = "more_than_5000000",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_investment_more_than_5000000
            )
          )
        }

        "salary" -> {
          // From here on the keys name a source of funds rather than an amount band, and the
          // labels come from the funds_source strings.
          InvestmentRangeData(
            key = "salary",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_salary_income
            )
          )
        }

        "investment_profit" -> {
          InvestmentRangeData(
            key = "investment_profit",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_investment
            )
          )
        }

        "savings" -> {
          InvestmentRangeData(
            key = "savings",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_savings
            )
          )
        }

        "property_estate_sell" -> {
          InvestmentRangeData(
            key = "property_estate_sell",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_estate_income
            )
          )
        }

        "gifts_and_inheritance" -> {
          InvestmentRangeData(
            key = "gifts_and_inheritance",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_gifts_and_inheritance
            )
          )
        }

        "royalties" -> {
          InvestmentRangeData(
            key = "royalties",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_royalties
            )
          )
        }

        "government_assistance" -> {
          InvestmentRangeData(
            key = "government_assistance",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_gov_assistance
            )
          )
        }

        "loan" -> {
          InvestmentRangeData(
            key = "loan",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_loan
            )
          )
        }

        "other" -> {
          // other is a regular listed key with its own label, not the else branch below.
          InvestmentRangeData(
            key = "other",
            investmentString = ContextCompat.getString(
              context, R.string.verification_fatca_funds_source_other
            )
          )
        }

        else -> {
          // Fallback for keys not listed above: the raw key becomes the label, so an unknown key
          // such as "crypto" maps to key "crypto" and text "crypto" instead of failing.
          InvestmentRangeData(
            key = key,
            investmentString = key
          )
        }
      }
    }
  }
}
