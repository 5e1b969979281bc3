package com.brilaria.core.network.socket.adapter

/**
 * Turns one raw string message into T. The socket adapter returns a value for every input rather
 * than throwing.
 */
interface MessageAdapter<T> {
    /**
     * Each [MessageAdapter] can decide how to deserialize the json strings into the message data
     *
     * @param jsonString json string
     * @return the target message model
     */

    fun fromMessage(jsonString: String): T

    interface Factory<T> {
        /**
         * Returns a [MessageAdapter] to convert the string representation message to the message data.
         *
         * @return message adapter
         */
        fun create(): MessageAdapter<T>
    }
}
