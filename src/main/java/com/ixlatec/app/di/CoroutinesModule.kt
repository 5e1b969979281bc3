/*
 * Supplies the coroutine dispatchers and one long-lived application scope that the rest of the
 * graph injects by qualifier.
 */
package com.ixlatec.app.di

import com.brilaria.common.di.ApplicationScope
import com.brilaria.common.di.DefaultDispatcher
import com.brilaria.common.di.IoDispatcher
import com.ixlatec.app.qualifiers.MainDispatcher
import com.ixlatec.app.qualifiers.MainImmediateDispatcher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Each dispatcher is bound under its own qualifier.
 */
@Module
object CoroutinesModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs a resumed coroutine at once when it is already on the main thread,
     * instead of posting it to the main queue again.
     */
    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Built once, on the Default dispatcher. SupervisorJob keeps one failed child from cancelling
     * its siblings or the scope itself. Nothing here cancels the scope, so work launched in it
     * lasts as long as the process.
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun providesApplicationScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)

}
