package com.brilaria.designsystem

/**
 * Test tags set on components with Modifier.testTag.
 */
object UITestTag {
    const val TESTTAG_NONE = "testtag_none"
}
