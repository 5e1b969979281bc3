/*
 * Checks a proposed stop loss and take profit against an origin price and returns any error text
 * for each field in a ValidationResult. The stop-loss bound is widened by the tick's ask minus bid
 * spread when forActive is true and closing is false, while the take-profit bound is the bare
 * origin. The settings flag from getSlTpInPrice picks the message: when false a generic distance
 * message is used, when true the violated bound, formatted by Numbers.formatPrice to digits
 * places, is passed as the format argument.
 */
package com.brilaria.core.domain.orders;

import android.content.Context;
import android.text.TextUtils;

import com.brilaria.core.domain.storage.settings.repository.Settings;
import com.brilaria.core.domain.trade.Tick;
import com.brilaria.core.domain.utils.Numbers;
import com.brilaria.designsystem.R;

import java.math.BigDecimal;

public class OrdersValidator {

	/**
	 * Because of the short-circuits, tick is read only when forActive is true and closing is
	 * false, and origin only when sl or tp is non-null and non-zero. Each check fills its own
	 * field, so a result can hold zero, one or two errors.
	 */
	public static ValidationResult validate(Context context, Settings settings, Tick tick, int side, BigDecimal origin,
											BigDecimal tp, BigDecimal sl, int digits, boolean closing, boolean forActive) {
		String errorSL = null;

		boolean inPrice = settings.getSlTpInPrice();

		// The spread only counts for active orders that are not being closed
		double delta = (forActive && !closing) ? tick.getAsk() - tick.getBid() : 0;

		if (sl != null && sl.signum() != 0) {
			// Comparisons run on doubles. Example: origin 1.1000, ask 1.1002, bid 1.1000 gives a
			// delta of about 0.0002, so for side 0 an sl of 1.0999 fails because it is not below
			// about 1.0998.
			double lowestSL = origin.doubleValue() - delta;
			double highestSL = origin.doubleValue() + delta;
			// Side 0: stop loss must lie below the origin price
			if (side == 0) {
				if (sl.doubleValue() >= lowestSL) {
					if (!inPrice)
						errorSL = context.getString(R.string.error_sl_distance_invalid);
					else
						errorSL = context.getString(R.string.error_sl_spread_lower, Numbers.formatPrice(lowestSL, digits));
				}
			} else {
				if (sl.doubleValue() <= highestSL) {
					if (!inPrice)
						errorSL = context.getString(R.string.error_sl_distance_invalid);
					else
						errorSL = context.getString(R.string.error_sl_spread_higher, Numbers.formatPrice(highestSL, digits));
				}
			}
		}
		String errorTP = null;
		// No spread applies here: for side 0 tp must be strictly above origin, and for any other
		// side strictly below, so a tp equal to origin fails either way.
		if (tp != null && tp.signum() != 0) {
			if (side == 0) {
				double highestTP = origin.doubleValue();
				if (tp.doubleValue() <= highestTP) {
					if (!inPrice)
						errorTP = context.getString(R.string.error_tp_distance_invalid);
					else
						errorTP = context.getString(R.string.error_tp_spread_higher, Numbers.formatPrice(highestTP, digits));
				}
			} else {
				double lowestTP = origin.doubleValue();
				if (tp.doubleValue() >= lowestTP) {
					if (!inPrice)
						errorTP = context.getString(R.string.error_tp_distance_invalid);
					else
						errorTP = context.getString(R.string.error_tp_spread_lower, Numbers.formatPrice(lowestTP, digits));
				}
			}
		}
		return new ValidationResult(errorSL, errorTP);
	}

	public static class ValidationResult {
		private String mSLError;
		private String mTPError;

		public ValidationResult(String sLError, String tPError) {
			mSLError = sLError;
			mTPError = tPError;
		}

		public String getSLError() {
			return mSLError;
		}

		public String getTPError() {
			return mTPError;
		}

		/**
		 * TextUtils.isEmpty treats both null and an empty string as no error.
		 */
		public boolean hasSLError() {
			return !TextUtils.isEmpty(mSLError);
		}

		public boolean hasTPError() {
			return !TextUtils.isEmpty(mTPError);
		}
	}
}
