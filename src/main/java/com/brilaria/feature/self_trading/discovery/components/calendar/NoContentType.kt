/*
 * Content-type function that returns null for every item it is given.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

internal object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
