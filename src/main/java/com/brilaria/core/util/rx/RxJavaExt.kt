/*
 * Makes Completable and Single errors carry a breadcrumb of where dropBreadcrumb was called,
 * rethrowing them as a CompositeException that holds the original error first.
 */
package com.brilaria.core.util.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.exceptions.CompositeException

fun Completable.dropBreadcrumb(): Completable {
    // Built at assembly time, so its stack trace points at the caller rather than where the error
    // later fires.
    val myBreadcrumb = BreadcrumbException()
    return this.onErrorResumeNext { t -> throw CompositeException(t, myBreadcrumb) as Throwable; @Suppress("UNREACHABLE_CODE") null as CompletableSource }
}

fun <T> Single<T>.dropBreadcrumb(): Single<T> {
    val myBreadcrumb = BreadcrumbException()
    return this.onErrorResumeNext { t -> throw CompositeException(t, myBreadcrumb) as Throwable; @Suppress("UNREACHABLE_CODE") null as SingleSource<T> }
}
