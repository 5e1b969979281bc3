/*
 * Converts trade amounts between raw units and lots, and derives minimum and maximum trade sizes
 * for an instrument. The getFormatted, getReal and getAmount methods check
 * Settings.getUseLotAmount(). When it is true, getFormatted and getAmount divide by the instrument
 * lot size times 100 and getReal multiplies by it; otherwise they return the amount unchanged.
 * Parallel double and BigDecimal overloads exist, and the string variants format their result
 * through the shared Numbers formatters.
 */
package com.brilaria.core.domain.utils;

import com.brilaria.core.domain.instruments.model.Instrument;
import com.brilaria.core.domain.storage.settings.repository.Settings;

import java.math.BigDecimal;
import java.math.MathContext;

public class Calc {
    /**
     * Multiplier applied on top of an instrument's lot size; the BigDecimal methods use
     * CONSTANT_BD with the same value of 100.
     */
    private static final float CONSTANT = 100;
    private static final float MAX_AMOUNT_SCALE = 600f;

    public static double getFormattedAmount(Settings settings, double amount, Instrument instrument) {
        if (settings.getUseLotAmount()) {
            return amountToLots(instrument.getLotAmount(), amount);
        } else {
            return amount;
        }
    }
    public static BigDecimal getFormattedAmount(Settings settings, BigDecimal amount, Instrument instrument) {
        if (settings.getUseLotAmount()) {
            return amountToLots(BigDecimal.valueOf(instrument.getLotAmount()), amount);
        } else {
            return amount;
        }
    }

    public static double getRealAmount(Settings settings, double amount, Instrument instrument) {
        if (settings.getUseLotAmount()) {
            return lotsToAmount(instrument.getLotAmount(), amount);
        } else {
            return amount;
        }
    }
    public static BigDecimal getRealAmount(Settings settings, BigDecimal amount, Instrument instrument) {
        if (settings.getUseLotAmount()) {
            return lotsToAmount(BigDecimal.valueOf(instrument.getLotAmount()), amount);
        } else {
            return amount;
        }
    }

    public static BigDecimal getAmount(Settings settings, BigDecimal amount, Instrument instrument) {
        if (settings.getUseLotAmount()) {
            return amountToLots(BigDecimal.valueOf(instrument.getLotAmount()), amount);
        } else {
            return amount;
        }
    }

    /**
     * A null instrument skips the lot setting and formats the raw amount. Lot output keeps up to
     * three decimals against two for plain amounts, and both are rounded down.
     */
    public static String getFormattedAmountString(Settings settings, double amount, Instrument instrument) {
        if (instrument == null)
            return Numbers.FORMAT_AMOUNT.format(amount);

        if (settings.getUseLotAmount()) {
            return Numbers.FORMAT_LOT_AMOUNT.format(amountToLots(instrument.getLotAmount(), amount));
        } else {
            return Numbers.FORMAT_AMOUNT.format(amount);
        }
    }

    public static String getFormattedAmountStringNoGrouping(Settings settings, double amount, Instrument instrument) {
        if (instrument == null)
            return Numbers.FORMAT_AMOUNT_NO_GROUP.format(amount);

        if (settings.getUseLotAmount()) {
            return Numbers.FORMAT_LOT_AMOUNT_NO_GROUP.format(amountToLots(instrument.getLotAmount(), amount));
        } else {
            return Numbers.FORMAT_AMOUNT_NO_GROUP.format(amount);
        }
    }

    /**
     * Example: a lot size of 1000 gives size 100000, so an amount of 250000 becomes 2.5 lots. A
     * zero lot size returns 0 rather than Infinity or NaN.
     */
    public static double amountToLots(double instLotSize, double amount) {
        float constant = CONSTANT;

        double size = instLotSize * constant;
        return size != 0 ? amount / size : 0;
    }

    /**
     * Inverse of amountToLots: 2.5 lots at lot size 1000 gives 2.5 * 1000 * 100 = 250000.
     */
    public static double lotsToAmount(double instLotSize, double lots) {
        float constant = CONSTANT;

        return lots * instLotSize * constant;
    }

    private static final BigDecimal CONSTANT_BD = BigDecimal.valueOf(100.0);

    public static BigDecimal amountToLots(BigDecimal instLotSize, BigDecimal amount) {

        BigDecimal size = instLotSize.multiply(CONSTANT_BD);
        // compareTo treats zero at any scale as zero. DECIMAL128 limits the quotient to 34 digits,
        // so a repeating result such as 1/3 does not throw.
        return size.compareTo(BigDecimal.ZERO) != 0 ? amount.divide(size, MathContext.DECIMAL128) : BigDecimal.ZERO;
    }

    public static BigDecimal lotsToAmount(BigDecimal instLotSize, BigDecimal lots) {
        return lots.multiply(instLotSize).multiply(CONSTANT_BD);
    }

    public static double getMinAmount(Instrument instrument) {
        // A non-positive minimum trade amount falls back to the instrument step.
        return instrument.getMinTradeAmount() <= 0 ? instrument.getStep() : instrument.getMinTradeAmount();
    }

    public static double getMaxAmount(Instrument instrument) {
        // Example: a minimum trade amount of 0 and a step of 0.01 give a minimum of 0.01 and a
        // maximum of 6.
        return MAX_AMOUNT_SCALE * getMinAmount(instrument);
    }
}
