/*
 * Declares sending a named event with string attributes.
 */
package com.brilaria.core.domain.discovery

interface Analytics {
    fun event(event: String, attributes: Map<String, String>)
}
