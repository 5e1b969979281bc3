/*
 * Dagger providers for document examples: the instruction provider and a URL builder whose base
 * URL comes from string resources.
 */
package com.brilaria.core.xml_base

import android.content.Context
import com.brilaria.core.domain.utils.ExampleDocumentUrlBuilder
import com.brilaria.core.util.uri.UriConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object UploadDocumentExampleModule {

    /**
     * Returns the singleton object, so every injection shares one instance even without a scope.
     */
    @Provides
    fun exampleInstructionsProvider(): ExampleInstructionsProvider = ExampleInstructionsProvider

    @Provides
    fun exampleDocumentUrlBuilder(
        uriConverter: UriConverter,
        @ApplicationContext
        context: Context
    ): ExampleDocumentUrlBuilder {
        // The base URL is read from application resources each time this is provided.
        return ExampleDocumentUrlBuilder(
            baseUrl = context.resources.getString(R.string.document_example_base_url),
            uriConverter = uriConverter
        )
    }
}
