/*
 * Sorts incoming web socket events by parsing the JSON header of each text message, then routes
 * them. Tick ("m"), "SymbolInfo" and "AccountStateUpdate" messages are wrapped with a Key made of
 * their type plus the instrument name or equity, and flow through onBackPressureBufferDistinct
 * keyed on it. Every other event, every non-text event and any message that fails to parse is
 * forwarded unchanged. The four Moshi adapters are built once per factory and reused for every
 * message.
 */
package com.brilaria.core.network.observer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tinder.scarlet.Message
import com.tinder.scarlet.WebSocket
import com.brilaria.core.network.model.AccountHeaderData
import com.brilaria.core.network.model.HeaderData
import com.brilaria.core.network.model.InstrumentHeaderData
import com.brilaria.core.network.model.TickHeaderData
import com.brilaria.core.util.rx.onBackPressureBufferDistinct
import io.reactivex.Flowable
import timber.log.Timber

class F4YObserveSocketFactory(
    moshi: Moshi
) : ObserveSocketFactory {

    /**
     * Reads only the shared type field; that type then picks which specific adapter re-parses the
     * same text.
     */
    private val headerAdapter: JsonAdapter<HeaderData> = moshi.adapter(HeaderData::class.java)
    private val tickHeaderAdapter: JsonAdapter<TickHeaderData> = moshi.adapter(TickHeaderData::class.java)
    private val instrumentHeaderAdapter: JsonAdapter<InstrumentHeaderData> = moshi.adapter(InstrumentHeaderData::class.java)
    private val accountHeaderAdapter: JsonAdapter<AccountHeaderData> = moshi.adapter(AccountHeaderData::class.java)

    /**
     * Data class equality on type and value decides which buffered events count as the same key.
     */
    data class Key(
        val type: String,
        val value: String? = null
    )

    /**
     * Wraps the original event so the stream can be split by subtype and later unwrapped through
     * the shared event property.
     */
    sealed class Event {
        data class Buffered(val key: Key, override val event: WebSocket.Event) : Event()
        data class PassThrough(override val event: WebSocket.Event) : Event()

        abstract val event: WebSocket.Event
    }

    override fun createSocketObserver(eventProcessor: Flowable<WebSocket.Event>): Flowable<WebSocket.Event> {

        Timber.d("[RxWebSocket] create socket observer")

        fun createHeader(event: WebSocket.Event): Event {
            try {
                if (event.isTextMessage()) {

                    val textData = event.getText()

                    // A null parse result fails this assertion and lands in the catch below, like
                    // any parse exception, so bad input never ends the stream.
                    val header = headerAdapter.fromJson(textData)!!

                    return when (header.type) {
                        "m" -> {
                            val tickHeader = tickHeaderAdapter.fromJson(textData)!!

                            Event.Buffered(Key(header.type, tickHeader.instrumentName), event)
                        }

                        "SymbolInfo" -> {
                            val instrumentHeader = instrumentHeaderAdapter.fromJson(textData)!!

                            Event.Buffered(
                                Key(header.type, instrumentHeader.instrumentName),
                                event
                            )
                        }

                        "AccountStateUpdate" -> {
                            val accountHeader = accountHeaderAdapter.fromJson(textData)!!

                            // The equity value as text is the key, so account updates with equal
                            // equity share one key.
                            Event.Buffered(Key(header.type, accountHeader.equity.toString()), event)
                        }

                        else -> Event.PassThrough(event)
                    }
                } else {
                    return Event.PassThrough(event)
                }
            } catch (e: Exception) {
                Timber.e(e, "[RxWebSocket] Failed to create header")

                // A failed parse is logged, and the event is still delivered rather than dropped.
                return Event.PassThrough(event)
            }
        }

        // Pass-through events are forwarded as is, keyed events go through a per-key distinct buffer
        return eventProcessor
            .map(::createHeader)
            .compose { source ->
                source.publish {
                    // publish shares one upstream subscription between both ofType branches, so
                    // each event is mapped once and reaches exactly one branch.
                    Flowable.merge(
                        listOf(
                            it.ofType(Event.PassThrough::class.java),
                            it.ofType(Event.Buffered::class.java).onBackPressureBufferDistinct { it.key }
                        )
                    )
                }
            }
            .map(Event::event)
    }

    /**
     * isTextMessage and getText test the same condition, so createHeader reads text only after
     * confirming it exists.
     */
    private fun WebSocket.Event.isTextMessage(): Boolean {
        return this is WebSocket.Event.OnMessageReceived
                && message is Message.Text
    }

    private fun WebSocket.Event.getText(): String {
        return if (this is WebSocket.Event.OnMessageReceived
            && message is Message.Text) {
            (message as Message.Text).value
        } else {
            ""
        }
    }
}
