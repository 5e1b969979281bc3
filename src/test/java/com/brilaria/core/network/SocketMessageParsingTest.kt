/*
 * Builds a SocketDataMessageAdapter over a MessageFactory that maps the type field "t" to a
 * parser: "m" for market ticks and "hb" for heartbeats. It then checks what fromMessage returns
 * for each. Unknown types, empty text, text that is not JSON, and an "m" message without its
 * prices all come back as the SocketData.EmptyData object rather than throwing.
 */
package com.brilaria.core.network

import android.app.Application
import com.brilaria.core.network.parser.MarketMessageParser
import com.brilaria.core.network.parser.StringMessageParser
import com.brilaria.core.network.socket.adapter.SocketDataMessageAdapter
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.model.TradeSocketData
import com.brilaria.core.network.socket.parser.HeartBeatMessageParser
import com.brilaria.core.network.socket.parser.MessageFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketMessageParsingTest {

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by reflection.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val adapter = SocketDataMessageAdapter.Factory(
        moshi,
        MessageFactory(
            hashMapOf<String, StringMessageParser>(
                "m" to MarketMessageParser(moshi),
                "hb" to HeartBeatMessageParser(moshi)
            )
        )
    ).create()

    @Test
    fun heartBeatIsAnsweredWithJson() {
        val data = adapter.fromMessage("""{"t":"hb","id":7}""") as TradeSocketData.HeartBeat

        // The answer keeps the incoming id and uses the type "hbr".
        assertEquals("""{"t":"hbr","id":7}""", data.answer)
    }

    @Test
    fun tickIsParsedWithMissingPricesAsZero() {
        val data = adapter.fromMessage("""{"t":"m","i":"EURUSD","b":1.1,"s":5,"ts":1700000000}""")
            as TradeSocketData.MarketMessageData

        assertEquals("EURUSD", data.tick.instrumentName)
        // The bid comes from "b", and the ts value is kept unchanged as created.
        assertEquals(1.1, data.tick.bid!!, 0.0)
        // The message has no ask field, so the ask reads as 0.0.
        assertEquals(0.0, data.tick.ask!!, 0.0)
        assertEquals(1_700_000_000L, data.tick.created)
    }

    @Test
    fun unknownEmptyAndMalformedMessagesBecomeEmptyData() {
        assertSame(SocketData.EmptyData, adapter.fromMessage("""{"t":"Unknown"}"""))
        assertSame(SocketData.EmptyData, adapter.fromMessage(""))
        // An "m" message that carries only the instrument is treated as malformed.
        assertSame(SocketData.EmptyData, adapter.fromMessage("""{"t":"m","i":"EURUSD"}"""))
        assertSame(SocketData.EmptyData, adapter.fromMessage("not json"))
    }
}
