/*
 * Fetches the user's documents when initialise is called and exposes three streams to the screen
 * through State. Setting init starts the fetch. Each DelayedResult it produces is forwarded once
 * through a channel and also gates the error-state observation, which starts only after a success.
 * Separately, the offered document types are recomputed from the stored documents and the user's
 * country whenever either source emits. Until initialise runs, neither the fetch result nor the
 * error state produces anything.
 */
package com.brilaria.feature.profile.verification_status.status.upload_document_id

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.utils.result.toDelayed
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.core.domain.verification.model.DocumentType
import com.brilaria.core.domain.verification.model.UploadIdErrors
import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.domain.verification.upload_document.usecase.FetchDocumentsUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveUploadIdErrorStateUseCase
import com.brilaria.core.domain.verification.upload_document.usecase.ObserveVerificationDocumentsUseCase
import com.brilaria.core.xml_base.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
ViewModel for the identity document upload screen.

Fetches the user's documents, then observes the [UploadIdErrors] once the fetch succeeds,
and works out which document types to offer for the user's country.
 */

@HiltViewModel
internal class UploadDocumentIdViewModel @Inject constructor(

    private val fetchDocumentsUseCase: FetchDocumentsUseCase,
    observeUploadIdErrorStateUseCase: ObserveUploadIdErrorStateUseCase,
    observeVerificationDocumentsUseCase: ObserveVerificationDocumentsUseCase,
    observeUserUseCase: ObserveUserUseCase

) : BaseViewModel() {

    /**
     * Trigger for the fetch; each assignment in initialise starts a new fetch.
     */
    private val init = MutableLiveData<Unit>()

    /**
     * Default capacity makes this a rendezvous channel, so each send in the init block suspends
     * until a collector of state.fetchDocumentsResult takes the value, and each result reaches
     * only one collector.
     */
    private val fetchDocumentsResult = Channel<DelayedResult<Unit>>()

    /**
     * transformLatest cancels a fetch still in progress if init fires again; map {} drops the
     * payload so only the outcome remains.
     */
    private val fetchDocumentsResponse = init.asFlow().transformLatest {
        emit(fetchDocumentsUseCase.invoke(locale).toDelayed().map {})
    }.asLiveData()

    /**
     * Nothing is observed until a fetch succeeds; a later success restarts the observation, while
     * a non-success result leaves the current observation running.
     */
    private val errorState = fetchDocumentsResponse
        .asFlow()
        .transformLatest { if (it is DelayedResult.Success) emit(Unit) }
        .transformLatest { emitAll(observeUploadIdErrorStateUseCase.invoke()) }
        .asLiveData()

    /**
     * Emits only once a non-null user has arrived, and then again on every new document list or
     * user.
     */
    private val optionsToShow: Flow<Set<DocumentType>> = observeVerificationDocumentsUseCase.invoke().combine(
        observeUserUseCase.invoke().filterNotNull()
    ) { docs, verificationUser ->

        val countryId = verificationUser.country
        val optionsSet = getOptionsSetForCountry(countryId)

        // Example: for Nigeria, an uploaded document whose file name contains an option's
        // stringValue narrows the result to that single option; without such a document, all eight
        // options stay.
        if (countryId in specialCountriesSet) {
            // For special countries, narrow the options to the type of an already uploaded document
            val filtered = docs.firstOrNull { doc ->
                doc.status == "uploaded" && optionsSet.any { option ->
                    doc.fileName?.contains(option.stringValue) == true
                }
            }

            // If the file name contains several options' values, the first one in the set's
            // insertion order wins.
            val document = optionsSet.firstOrNull {
                filtered?.fileName?.contains(it.stringValue) == true
            }

            if (document != null) {
                mutableSetOf(document)
            } else {
                optionsSet
            }
        } else {
            optionsSet
        }
    }

    /**
     * Declared after the streams it wraps, because property initializers run in order and earlier
     * references would still be null.
     */
    val state = State(
        errorState = errorState,
        fetchDocumentsResult = fetchDocumentsResult.receiveAsFlow(),
        optionsToShow = optionsToShow
    )

    /**
     * Calling it again refetches and, after a success, restarts the error observation.
     */
    override fun initialise() {
        init.value = Unit
    }

    /**
     * Works on a copy, so the removal never changes the shared companion sets; a null country
     * matches neither set and yields Passport and DigitalId.
     */
    private fun getOptionsSetForCountry(country: Country?) = (if (country in specialCountriesSet) {
        specialCountryOptions.toMutableSet()
    } else {
        defaultCountryOptions.toMutableSet()
    }).apply {
        // Example: Canada keeps Passport, DriversLicense and DigitalId, while a country outside
        // allowedCountries gets only Passport and DigitalId.
        if (country !in allowedCountries) {
            remove(DocumentType.DriversLicense)
        }
    }

    /**
     * Runs after the properties above are initialised, so fetchDocumentsResponse exists; the
     * collection lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            fetchDocumentsResponse.asFlow().collect {
                fetchDocumentsResult.send(it)
            }
        }
    }

    data class State(
        val errorState: LiveData<UploadIdErrors?>,
        val fetchDocumentsResult: Flow<DelayedResult<Unit>>,
        val optionsToShow: Flow<Set<DocumentType>>
    )

    companion object {
        val thailand = Country(id = "218", "Thailand", "TH")
        val india = Country(id = "101", "India", code = "IN")
        val indonesia = Country(id = "102", "Indonesia", code = "ID")
        val canada = Country(id = "37", "Canada", code = "CA")
        val australia = Country(id = "12", "Australia", code = "AU")
        val philippines = Country(id = "172", "Philippines", code = "PH")
        val nigeria = Country(id = "160", "Nigeria", code = "NG")
        val bangladesh = Country(id = "18", "Bangladesh", code = "BD")

        /**
         * Membership here and in specialCountriesSet is decided by Country's equality against the
         * user's country value.
         */
        val allowedCountries = setOf(
            thailand, india, indonesia,
            canada, australia, philippines, nigeria,
            bangladesh
        )

        val specialCountriesSet = setOf(nigeria)
        /**
         * Nigeria is also in allowedCountries, so DriversLicense stays among its eight options.
         */
        val specialCountryOptions = mutableSetOf(
            DocumentType.Passport,
            DocumentType.DriversLicense,
            DocumentType.NationalEID,
            DocumentType.DigitalNinSlip,
            DocumentType.PrintedNinSlip,
            DocumentType.PrintedDigitalIdCard,
            DocumentType.ElectronicDigitalIdCard,
            DocumentType.VotersCard
        )
        val defaultCountryOptions = mutableSetOf(
            DocumentType.Passport,
            DocumentType.DriversLicense,
            DocumentType.DigitalId
        )
    }
}
