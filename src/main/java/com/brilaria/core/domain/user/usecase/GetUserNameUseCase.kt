/*
 * Returns the user name held by the session repository and hands the IO-qualified dispatcher to
 * the UseCase base; a null name becomes an empty string, so callers always get a non-null value.
 */
package com.brilaria.core.domain.user.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserNameUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, String>(dispatcher) {

    override suspend fun execute(parameters: Unit): String {
        return sessionRepository.getUserName() ?: ""
    }
}
