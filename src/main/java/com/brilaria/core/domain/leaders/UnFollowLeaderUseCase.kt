/*
 * Unfollows a leader by passing the given Int straight to the repository on the IO dispatcher,
 * adding no checks of its own.
 */
package com.brilaria.core.domain.leaders

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UnFollowLeaderUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(dispatcher) {
    override suspend fun execute(parameters: Int) {
        leadersRepository.unFollowLeader(parameters)
    }
}
