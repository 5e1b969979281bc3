/*
 * Checks the string validation extensions that return a ValidationResult. They cover rule names,
 * inclusive investment bounds whose error names the minimum, the ranges of copy-setting amounts,
 * and the Empty result, which counts as neither valid nor invalid.
 */
package com.brilaria.core.util.validation

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidationExtTest {

    @Test
    fun ruleNameMustBeNonBlankAndAtMost16Chars() {
        // Sixteen characters pass and seventeen fail, so the length limit is inclusive.
        assertTrue("a".repeat(16).validateRuleName().isValid())
        assertTrue("a".repeat(17).validateRuleName().isInvalid())
        val blank = "  ".validateRuleName()
        assertTrue(blank.isInvalid())
        // A blank name is invalid but carries no error text.
        assertNull(blank.errorText())
    }

    @Test
    fun investmentBoundsAreInclusiveAndNamedInTheError() {
        assertTrue("10".validateInvestmentValue(10, 500).isValid())
        assertTrue("500".validateInvestmentValue(10, 500).isValid())
        // 9.99 is below the minimum of 10, so the error is a string resource whose only argument
        // is the minimum written as "10".
        val low = "9.99".validateInvestmentValue(10, 500).errorText() as UiText.StringResource
        assertEquals(R.string.copy_rule_settings_min_investment_error_arg, low.resId)
        assertEquals("10", low.args.single())
        // Text that is not a number is invalid, not Empty.
        assertTrue("abc".validateInvestmentValue(10, 500).isInvalid())
    }

    @Test
    fun amountRangesOfCopySettings() {
        assertTrue("0".validateDefaultAmount().isValid())
        assertTrue("1000.5".validateDefaultAmount().isInvalid())
        // 9.5 fails and 10 passes, so the stop-loss lower limit lies in between and 10 itself is
        // allowed.
        assertTrue("9.5".validateTradeStopLossAmount().isInvalid())
        assertTrue("10".validateTradeStopLossAmount().isValid())
        // 5.0 fails while 999999 passes for calculator input.
        assertTrue("5.0".validateCalculatorInput().isInvalid())
        assertTrue("999999".validateCalculatorInput().isValid())
    }

    @Test
    fun emptyIsNeitherValidNorInvalid() {
        assertTrue(!ValidationResult.Empty.isValid() && !ValidationResult.Empty.isInvalid())
    }
}
