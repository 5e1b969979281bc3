/*
 * Configures Glide so that GlideUrl image requests are fetched through the app's REST API OkHttp
 * client instead of Glide's default network stack. Glide itself creates this module and calls
 * registerComponents, so Hilt cannot inject into it. The client is therefore pulled from the Hilt
 * singleton component through an entry point.
 */
package com.ixlatec.app.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.brilaria.core.network.di.qualifier.RestApiOkHttpClientQualifier
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 * Excluding the OkHttp integration's own library module stops it from registering a second loader
 * with a separate client.
 */
@com.bumptech.glide.annotation.GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class GlideModule : AppGlideModule() {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val applicationContext = context.applicationContext
        val okHttpClient = EntryPointAccessors.fromApplication(
            applicationContext,
            GlideModuleEntryPoint::class.java
        ).okHttpClient()
        // replace drops every existing GlideUrl-to-InputStream loader, so only this factory serves
        // those loads.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface GlideModuleEntryPoint {
        @RestApiOkHttpClientQualifier
        fun okHttpClient(): OkHttpClient
    }
}
