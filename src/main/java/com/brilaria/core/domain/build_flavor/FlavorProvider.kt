/*
 * Exposes the build flavor name, a system string and three boolean flavor checks.
 */
package com.brilaria.core.domain.build_flavor

interface FlavorProvider {

    val flavor: String
    val system: String
    val isHuawei: Boolean
    val isMarkets4You: Boolean
    val isShare4You: Boolean

}
