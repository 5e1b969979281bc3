/*
 * Passes the repository's message StateFlow through, typed as Flow. It takes no dispatcher and
 * does no work of its own.
 */
package com.brilaria.core.domain.messages.usecase

import com.brilaria.core.domain.messages.model.Message
import com.brilaria.core.domain.messages.repository.MessagesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WatchMessagesUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) {

    /**
     * The held message list, replayed to each new collector.
     */
    operator fun invoke(): Flow<List<Message>> = messagesRepository.messages
}
