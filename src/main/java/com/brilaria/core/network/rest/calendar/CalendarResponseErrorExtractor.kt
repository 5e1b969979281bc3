/*
 * Turns an HttpException into an Error by first reading an "error" field from the JSON error body,
 * then falling back to the HTTP reason phrase, and finally to the exception's own message.
 */
package com.brilaria.core.network.rest.calendar

import android.content.Context

import com.google.gson.JsonParser
import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor
import com.brilaria.core.util.Error
import com.brilaria.designsystem.R

import java.io.InputStreamReader

import retrofit2.HttpException

import timber.log.Timber

class CalendarResponseErrorExtractor(private val context: Context) :
  ResponseErrorMessageExtractor {

  override fun getErrorResponse(exception: HttpException): Error {
    val errorMessage = exception.response()?.let {
      var message = ""
      it.errorBody()?.apply {
        try {
          // Any parse failure, such as a non-JSON body or a root that is not an object, is caught
          // below and leaves message empty, so the fallback still runs.
          val jObjError = JsonParser.parseReader(InputStreamReader(byteStream())).asJsonObject
          if (jObjError.has(PARAM_ERROR)) {
            message = jObjError[PARAM_ERROR].asString
          }
          // A server message that contains the text "null" is replaced by the localized
          // unknown-error string.
          if (message.isNotEmpty() && message.contains("null")) {
            message = context.resources.getString(R.string.error_unknown)
          }
        } catch (e: Exception) {
          Timber.e(e, "Failed to parse error body")
        }
      }
      // An empty result here falls back to the response's HTTP reason phrase.
      if (message.isEmpty()) {
        message = it.message()
      }
      message
    }

    // errorMessage is null when the exception carries no response, and exception.message() is then
    // used instead.
    return Error(0, if (errorMessage.isNullOrEmpty()) exception.message() else errorMessage, null, null)
  }

  companion object {
    private const val PARAM_ERROR = "error"
  }
}
