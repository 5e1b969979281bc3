/*
 * Refreshes the held unread count from the server, handing the IO dispatcher to UseCase.
 */
package com.brilaria.core.domain.messages.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.messages.repository.MessagesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateUnreadMessagesCountUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {

    /**
     * Fetches the unread count from the server and stores it in the repository.
     */
    override suspend fun execute(parameters: Unit) {
        // If the server call throws, updateCount is not reached and the held count keeps its old
        // value.
        messagesRepository.updateCount(messagesRepository.getUnreadMessageCountFromServer())
    }
}
