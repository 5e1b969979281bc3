/*
 * Dagger module in which DatesHelper and PhoneNumberUtil are singletons, DatesHelper is built from
 * the injected local-time setting, and Uuid is unscoped.
 */
package com.brilaria.core.util.di

import com.brilaria.common.di.SettingUseLocalTime
import com.brilaria.core.util.PlatformUuid
import com.brilaria.core.util.Uuid
import com.brilaria.core.util.dates.DatesHelper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UtilModule {

    /**
     * Being a singleton, this DatesHelper keeps the Boolean it was built with, so a later change
     * to the setting does not reach it.
     */
    @Provides
    @Singleton
    fun provideDatesHelper(@SettingUseLocalTime useLocalTime: Boolean): DatesHelper =
        DatesHelper(useLocalTime)

    @Provides
    @Singleton
    fun providePhoneNumberUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /**
     * Unscoped, yet each call returns the same PlatformUuid reference.
     */
    @Provides
    fun uuid(): Uuid = PlatformUuid
}
