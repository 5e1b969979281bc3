/*
 * Abstracts the RxJava schedulers for CPU, IO, UI and single-threaded work.
 */
package com.brilaria.core.util.rx

import io.reactivex.Scheduler

interface Schedulers {

    fun cpu(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler

    fun single(): Scheduler
}
