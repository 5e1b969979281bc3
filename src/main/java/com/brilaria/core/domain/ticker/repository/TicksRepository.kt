/*
 * RxJava streams of live ticks and of String heartbeat messages.
 */
package com.brilaria.core.domain.ticker.repository

import com.brilaria.core.domain.trade.Tick
import io.reactivex.Flowable

interface TicksRepository {
    fun tickData() : Flowable<Tick>
    fun heartBeat() : Flowable<String>
}
