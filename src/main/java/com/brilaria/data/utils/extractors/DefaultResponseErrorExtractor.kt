/*
 * Ignores the given HTTP exception and answers every call with one fixed Error built only from
 * constants.
 */
package com.brilaria.data.utils.extractors

import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor
import com.brilaria.core.util.Error
import retrofit2.HttpException

internal object DefaultResponseErrorExtractor : ResponseErrorMessageExtractor {

    override fun getErrorResponse(exception: HttpException): Error = Error(0, "", null, null)
}
