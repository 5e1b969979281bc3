/*
 * Shared Dagger bindings for XML-based products: analytics routed through an adapter, an event
 * helper built on it, and a document status transformer.
 */
package com.brilaria.core.xml_base

import com.brilaria.core.domain.discovery.Analytics
import com.brilaria.core.xml_base.analytics.AnalyticsEvents
import com.brilaria.core.xml_base.util.AnalyticsAdapter
import com.brilaria.core.xml_base.util.DocumentStatusTransformer
import com.brilaria.data.analytics.repository.FireBaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/*module for all xml based products to reuse*/

@Module
class XmlModule {

    /**
     * Singleton Analytics is an adapter over a list whose only entry is the Firebase backend.
     */
    @Provides
    @Singleton
    fun provideAnalyticsAdapter(
        fireBaseAnalytics: FireBaseAnalytics
    ): Analytics = AnalyticsAdapter(
        analytics = listOf(
            fireBaseAnalytics
        )
    )

    /**
     * Built from the Analytics binding above, which is that Firebase adapter.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEvents(
        analytics: Analytics
    ): AnalyticsEvents = AnalyticsEvents.with(analytics)

    @Provides
    fun documentStatusTransformer(): DocumentStatusTransformer = DocumentStatusTransformer
}
