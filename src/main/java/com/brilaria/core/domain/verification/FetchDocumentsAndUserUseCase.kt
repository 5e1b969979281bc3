/*
 * Refreshes the verification documents and then the user profile, one after the other, and reports
 * only success or failure as a Result.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.repository.UserRepository
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.utils.result.runForResult
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class FetchDocumentsAndUserUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    @LocaleQualifier private val locale: () -> String,
) : UseCase<Unit, Result<Unit>>(dispatcher) {

    /**
     * The dispatcher is kept as a field, unlike the other use cases here, because runForResult is
     * also given it.
     */
    override suspend fun execute(parameters: Unit): Result<Unit> = runForResult(dispatcher) {
        // The documents fetch finishes before the user is fetched, and if its await throws, the
        // user fetch never starts.
        uploadDocumentsRepository.fetchDocuments(locale()).await()
        // The session token is looked up first and flatMap chains the user request onto it, with
        // locale() read again at this point.
        sessionRepository.getTraderRoomToken().flatMap {
            userRepository.fetchUser(locale(), it.token)
        }.await()
    }
}
