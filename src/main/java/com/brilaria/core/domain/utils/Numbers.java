/*
 * Holds shared number formatters and helpers for formatting amounts and prices, parsing user-typed
 * decimals and summing nullable Doubles. The money and amount formats are configured once at class
 * load with FLOOR rounding. By contrast, formatPrice and formatPriceWithoutGrouping reconfigure
 * one shared NumberFormat on every call. parse tries BigDecimal first, then a DecimalFormat, then
 * separator heuristics.
 */
package com.brilaria.core.domain.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

public class Numbers {
    /**
     * Symbols are taken from the default locale at class load, so later locale changes do not
     * affect these formats.
     */
    public static final DecimalFormat FORMAT_MONEY = new DecimalFormat("0.00;-0.00", new DecimalFormatSymbols(Locale.getDefault())) {{
        setGroupingUsed(true);
        setGroupingSize(3);
        setRoundingMode(RoundingMode.FLOOR);
    }};

    public static final DecimalFormat FORMAT_AMOUNT = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.getDefault())) {{
        setGroupingUsed(true);
        setGroupingSize(3);
        setRoundingMode(RoundingMode.FLOOR);
    }};

    public static final DecimalFormat FORMAT_LOT_AMOUNT = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.getDefault())) {{
        setGroupingUsed(true);
        setGroupingSize(3);
        setRoundingMode(RoundingMode.FLOOR);
    }};

    public static final DecimalFormat FORMAT_AMOUNT_NO_GROUP = new DecimalFormat("0.##") {{
        setRoundingMode(RoundingMode.FLOOR);
    }};

    public static final DecimalFormat FORMAT_LOT_AMOUNT_NO_GROUP = new DecimalFormat("0.###") {{
        setRoundingMode(RoundingMode.FLOOR);
    }};

    public static final DecimalFormat FORMAT_SPREAD = new DecimalFormat("0.#");
    /**
     * Shared and mutable, so each price method sets grouping, fraction digits and rounding before
     * formatting, because another call may have changed them.
     */
    private static final NumberFormat FORMAT_PRICE = NumberFormat.getInstance(Locale.getDefault());

    private static final DecimalFormat FORMAT_FLOAT = new DecimalFormat("0.#") {{
        setParseBigDecimal(true);
    }};

    public static String formatPrice(double price, int precision) {
        final NumberFormat format = FORMAT_PRICE;
        // shared instance; grouping may have been turned off by formatPriceWithoutGrouping
        format.setGroupingUsed(true);
        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);
        // FLOOR rounds toward negative infinity, so 1.239 at precision 2 prints 1.23 rather than
        // 1.24.
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(price);
    }

    public static String formatPrice(BigDecimal price, int precision) {
        final NumberFormat format = FORMAT_PRICE;
        format.setGroupingUsed(true);
        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(price);
    }

    public static String formatPriceWithoutGrouping(BigDecimal price, int precision) {
        final NumberFormat format = FORMAT_PRICE;
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);
        format.setRoundingMode(RoundingMode.FLOOR);
        return format.format(price);
    }

    public static BigDecimal parse(String str) {
        try {
            return new BigDecimal(str);
        } catch (NumberFormatException e) {
            ParsePosition position = new ParsePosition(0);
            Number number = FORMAT_FLOAT.parse(str, position);
            // A partial parse, where the format stopped before the end of the string, is
            // discarded.
            if (position.getIndex() != str.length()) {
                number = null;
            }
            if (number == null) {
                // Keeps only digits, commas and dots. If nothing remains, charAt(0) below throws
                // StringIndexOutOfBoundsException.
                str = str.replaceAll("[^\\d,\\.]++", "");
                if (str.charAt(0) == '.' || str.charAt(0) == ',') {
                    str = "0" + str;
                }
                // A dot before the last comma is read as a grouping separator: 1.234,56 becomes
                // 1234.56.
                if (str.matches(".+\\.\\d+,\\d+$")) {
                    return new BigDecimal(str.replaceAll("\\.", "").replaceAll(",", "."));
                }
                // A comma before the last dot is read as grouping: 1,234.56 becomes 1234.56.
                if (str.matches(".+,\\d+\\.\\d+$")) {
                    return new BigDecimal(str.replaceAll(",", ""));
                }
                // Every remaining comma becomes a decimal point, so 12,5 becomes 12.5 and 1,234
                // becomes 1.234.
                return new BigDecimal(str.replaceAll(",", "."));
            } else {
                return (BigDecimal) number;
            }
        }

    }


    /**
     * A null argument counts as absent; only two nulls give null.
     */
    public static Double add(Double arg1, Double arg2) {
        Double result = null;
        if (arg1 == null && arg2 == null) {
            result = null;
        } else if (arg1 != null && arg2 != null) {
            result = arg1 + arg2;
        } else if (arg1 != null) {
            result = arg1;
        } else {
            result = arg2;
        }
        return result;
    }

    /**
     * Folds the arguments pairwise starting from null, so add(1.0, null, 2.5) gives 3.5, and an
     * empty or all-null argument list gives null.
     */
    public static Double add(Double ...args) {
        Double result = null;

        if (args != null && args.length != 0) {
            for (Double val : args) {
                result = add(result, val);
            }
        }
        return result;
    }
}
