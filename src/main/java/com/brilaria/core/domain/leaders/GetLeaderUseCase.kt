/*
 * Loads one leader by id from the leaders repository, with the IO-qualified dispatcher handed to
 * the UseCase base class.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLeaderUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, Leader>(dispatcher) {

    override suspend fun execute(parameters: Int): Leader {
        // The Int parameter is passed as the leader id.
        return leadersRepository.getLeader(id = parameters)
    }
}
