/*
 * Dagger module that supplies the FireBaseRemoteConfig wrapper, built from the Firebase SDK's
 * default instance and the coroutine scope qualified as application-wide.
 */
package com.brilaria.remote_config.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.brilaria.common.di.ApplicationScope
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
class FirebaseRemoteConfigModule {

    @Provides
    @Singleton
    fun fireBaseRemoteConfig(
        @ApplicationScope scope: CoroutineScope
    ): FireBaseRemoteConfig = FireBaseRemoteConfig(
        FirebaseRemoteConfig.getInstance(),
        scope
    )
}
