/*
 * Contract for signing in, which yields a Session, and for signing out, which only completes.
 */
package com.brilaria.core.domain.authorization.service

import com.brilaria.core.domain.session.model.Session

import io.reactivex.Completable
import io.reactivex.Single

interface AuthorizationService {
    fun login(locale: String, username: String, password: String): Single<Session>

    fun logout(): Completable
}
