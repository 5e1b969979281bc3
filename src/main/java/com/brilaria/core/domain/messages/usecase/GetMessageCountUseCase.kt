/*
 * Builds a MessageCount from the count currently held, without a server call, so its value is only
 * as fresh as the last updateCount.
 */
package com.brilaria.core.domain.messages.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.messages.model.MessageCount
import com.brilaria.core.domain.messages.repository.MessagesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetMessageCountUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, MessageCount>(dispatcher) {

    /**
     * Reads the unread count last stored in the repository.
     */
    override suspend fun execute(parameters: Unit): MessageCount {
        // Reading a StateFlow value never suspends. Before any update, it is whatever initial
        // value the repository gave.
        val count = messagesRepository.count.value
        return MessageCount(
            count = count,
            displayCount = count.toString()
        )
    }
}
