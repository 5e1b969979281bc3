/*
 * Binds UploadDocumentsRepository to UploadDocumentsRepositoryImpl as a singleton. It passes
 * through the network client, session, schedulers, file reader, UUID source, time formatter and
 * locale supplier, which Dagger resolves from other modules.
 */
package com.ixlatec.app.di

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.util.Uuid
import com.brilaria.core.util.io.FileReader
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.verification.repository.UploadDocumentsRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.threeten.bp.format.DateTimeFormatter

@Module
internal class UploadModule {

    @Provides
    @Singleton
    fun uploadDocumentsRepository(
        forexNetworkClient: ForexNetworkClient,
        sessionRepository: SessionRepository,
        schedulers: Schedulers,
        fileReader: FileReader,
        uuid: Uuid,
        timeFormatter: DateTimeFormatter,
        @LocaleQualifier locale: () -> String
    ): UploadDocumentsRepository {
        // The locale arrives as a function, so the implementation reads the value each time it
        // invokes it rather than receiving one fixed string at injection.
        return UploadDocumentsRepositoryImpl(forexNetworkClient, sessionRepository, schedulers, fileReader, uuid, timeFormatter, locale)
    }

}
