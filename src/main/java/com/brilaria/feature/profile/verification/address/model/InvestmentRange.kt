/*
 * Lists the investment amount bands as an enum, each with string bounds and a label kept as a
 * resource reference that is resolved later, unlike InvestmentMapper, which reads labels at once
 * through a Context.
 */
package com.brilaria.feature.profile.verification.address.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * Bands chain end to start: LESS_THAN_10000 ends at "10000", which is where BETWEEN_10000_50000
 * begins.
 */
enum class InvestmentRange(val from: String, val to: String, val text: UiText) {
  LESS_THAN_10000(
    from = "0",
    to = "10000",
    text = UiText.StringResource(R.string.verification_fatca_investment_less_than_10000)
  ),
  BETWEEN_10000_50000(
    from = "10000",
    to = "50000",
    text = UiText.StringResource(R.string.verification_fatca_investment_between_10000_50000)
  ),
  BETWEEN_50000_100000(
    from = "50000",
    to = "100000",
    text = UiText.StringResource(R.string.verification_fatca_investment_between_50000_100000)
  ),
  BETWEEN_100000_500000(
    from = "100000",
    to = "500000",
    text = UiText.StringResource(R.string.verification_fatca_investment_between_100000_500000)
  ),
  BETWEEN_500000_1000000(
    from = "500000",
    to = "1000000",
    text = UiText.StringResource(R.string.verification_fatca_investment_between_500000_1000000)
  ),
  BETWEEN_1000000_5000000(
    from = "1000000",
    to = "5000000",
    text = UiText.StringResource(R.string.verification_fatca_investment_between_1000000_5000000)
  ),
  /**
   * Here to is "0", lower than from, so a numeric from-to range check would match nothing for this
   * entry.
   */
  MORE_THAN_5000000(
    from = "5000000",
    to = "0",
    text = UiText.StringResource(R.string.verification_fatca_investment_more_than_5000000)
  );
}
