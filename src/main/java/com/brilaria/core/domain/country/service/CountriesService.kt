/*
 * Declares an RxJava Single that emits the country list for a locale.
 */
package com.brilaria.core.domain.country.service

import com.brilaria.core.domain.verification.model.address.Country
import io.reactivex.Single

interface CountriesService {
    fun countries(locale: String): Single<List<Country>>
}
