package com.brilaria.core.domain.messages.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.messages.repository.MessagesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadMessagesUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<LoadMessagesUseCase.Params, Int>(dispatcher) {

    /**
     * Loads one page from [Params.offset]; a first load replaces the held list, loadMore appends.
     * Returns how many messages are known: the held ones, plus one while the last page was not
     * empty, so the next page is asked for until the server returns an empty one.
     */
    override suspend fun execute(parameters: Params): Int {
        val page = messagesRepository.getMessagesFromServer(parameters.offset)
        if (parameters.loadMore) {
            messagesRepository.addMessages(page)
        } else {
            messagesRepository.putMessages(page)
        }
        val held = messagesRepository.messages.value.size
        return if (page.isEmpty()) held else held + 1
    }

    data class Params(
        val loadMore: Boolean,
        val offset: Int
    )
}
