/*
 * Hard-coded build flavor answers: flavor and system are fixed strings and the flags compare
 * against them, so isMarkets4You is true and the other two are false.
 */
package com.brilaria.data.build_flavor

import com.brilaria.core.domain.build_flavor.FlavorProvider

object FlavorProviderImpl : FlavorProvider {

    override val flavor: String
        get() = "markets4you"

    override val system: String
        get() = "google"

    override val isHuawei: Boolean
        get() = system == "huawei"

    override val isShare4You: Boolean
        get() = flavor == "share4you"

    override val isMarkets4You: Boolean
        get() = flavor == "markets4you"

}
