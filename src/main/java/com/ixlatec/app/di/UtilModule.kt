/*
 * Provides one Schedulers singleton that maps the app's io, cpu, single and ui schedulers onto
 * RxJava's shared schedulers and Android's main thread.
 */
package com.ixlatec.app.di

import com.brilaria.core.util.rx.Schedulers
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Singleton

@Module
internal class UtilModule {

    @Provides
    @Singleton
    fun provideRxSchedulers(): Schedulers {
        return object : Schedulers {
            /**
             * Fully qualified names are required here because the imported Schedulers interface
             * shadows RxJava's Schedulers class.
             */
            override fun io(): Scheduler = io.reactivex.schedulers.Schedulers.io()

            override fun cpu(): Scheduler = io.reactivex.schedulers.Schedulers.computation()

            override fun single(): Scheduler = io.reactivex.schedulers.Schedulers.single()

            override fun ui(): Scheduler = AndroidSchedulers.mainThread()
        }
    }

}
