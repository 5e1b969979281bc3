/*
 * Converts a network MessageData into the domain Message, using the injected MessagesDateFormatter
 * to turn the one created_at value into both a date string and a time string.
 */
package com.brilaria.data.messages.mapper

import com.brilaria.core.domain.messages.mapper.MessagesDateFormatter
import com.brilaria.core.domain.messages.model.Message
import com.brilaria.core.network.model.messages.MessageData
import javax.inject.Inject

class MessageMapper @Inject constructor(
    private val messagesDateFormatter: MessagesDateFormatter
) {
    /**
     * Keeps no state of its own: the nested sender name becomes fromName, and the raw created_at
     * is also kept unformatted in createdAt.
     */
    fun messageDataToModel(messageData: MessageData): Message {
        return Message(
            body = messageData.body,
            fromName = messageData.sender.name,
            body2 = messageData.body,
            date = messagesDateFormatter.format(messageData.created_at),
            subject = messageData.subject,
            recipientId = messageData.recipient_id,
            time = messagesDateFormatter.formatToTime(messageData.created_at),
            id = messageData.recipient_id,
            opened = messageData.opened,
            createdAt = messageData.created_at
        )
    }
}
