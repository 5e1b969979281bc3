package com.brilaria.core.domain.messages.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.messages.repository.MessagesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkMessageAsReadUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {

    /**
     * Tells the server the message was opened, then marks it read in the held list.
     */
    override suspend fun execute(parameters: String) {
        messagesRepository.sendOpenMessageToServer(parameters)
        messagesRepository.markAsRead(parameters)
    }
}
