/*
 * Three investment periods, with companion extensions converting between ordinal index, month
 * count, day count and display text. Lookups by month count return null for unknown values, while
 * the index lookup depends on declaration order.
 */
package com.brilaria.core.domain.leaders.model

enum class InvestmentPeriod {
    ONE_MONTH, THREE_MONTHS, SIX_MONTHS;

    companion object {

        fun Int.getInvestmentPeriodEnum(): InvestmentPeriod {
            // Indexes values() by ordinal and is the inverse of toPeriodAsInt, so 0 to 2 map to
            // ONE_MONTH to SIX_MONTHS and any other Int throws ArrayIndexOutOfBoundsException.
            return InvestmentPeriod.values()[this]
        }


        fun InvestmentPeriod.toPeriodAsInt(): Int {
            return this.ordinal
        }

        /**
         * Counts 30 days per month, so THREE_MONTHS gives 90.
         */
        fun InvestmentPeriod.toPeriodInDays(): Int {
            return when (this) {
                ONE_MONTH -> 30
                THREE_MONTHS -> 90
                SIX_MONTHS -> 180
            }
        }

        fun InvestmentPeriod.toLengthInMonths(): Int {
            return when (this) {
                ONE_MONTH -> 1
                THREE_MONTHS -> 3
                SIX_MONTHS -> 6
            }
        }

        /**
         * Inverse of toLengthInMonths, so 2 or 12 returns null.
         */
        fun toInvestmentPeriodEnum(months: Int): InvestmentPeriod? {
            return when (months) {
                1 -> ONE_MONTH
                3 -> THREE_MONTHS
                6 -> SIX_MONTHS
                else -> {
                    null
                }
            }
        }

        fun InvestmentPeriod.toPerMonthText(): String {
            return when (this) {
                ONE_MONTH -> "1 month"
                THREE_MONTHS -> "3 months"
                SIX_MONTHS -> "6 months"
            }
        }

        /**
         * Same texts as the enum version, keyed by month count, and other counts give null.
         */
        fun Int.toPerMonthText(): String? {
            return when (this) {
                1 -> "1 month"
                3 -> "3 months"
                6 -> "6 months"
                else -> {
                    null
                }
            }
        }
    }
}
