/*
 * Contract for turning an HTTP error response into an Error, consumed by ApiExceptionHelper.
 */
package com.brilaria.core.network.extractor

import com.brilaria.core.util.Error
import retrofit2.HttpException

interface ResponseErrorMessageExtractor {

  fun getErrorResponse(exception: HttpException): Error

}
