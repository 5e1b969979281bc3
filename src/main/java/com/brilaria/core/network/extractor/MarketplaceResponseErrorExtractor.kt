/*
 * Reads a Retrofit HttpException's error body as JSON and wraps its "error" string in an Error
 * with code 0 and no errors or properties. A body without that field yields a localized
 * unknown-error string. A missing body or any parse failure yields an empty message, which
 * ApiExceptionHelper.getError then replaces with the HTTP status message.
 */
package com.brilaria.core.network.extractor

import android.content.Context
import com.google.gson.JsonParser
import com.brilaria.core.util.Error
import com.brilaria.designsystem.R
import java.io.InputStreamReader
import retrofit2.HttpException
import timber.log.Timber

class MarketplaceResponseErrorExtractor(
  private val context: Context
) : ResponseErrorMessageExtractor {

  companion object {
    private const val PARAM_ERROR = "error"
  }

  @Suppress("SwallowedException")
  override fun getErrorResponse(exception: HttpException): Error {
    val errorBodyResponse =
      exception.response()
        ?.errorBody()
    return try {
      if (errorBodyResponse != null) {
        val jsonElement =
          JsonParser.parseReader(InputStreamReader(errorBodyResponse.byteStream()))
        // asJsonObject throws when the body is a JSON array or primitive, and the catch below
        // turns that into an empty-message Error.
        val jsonObject = jsonElement.asJsonObject
        val error =
          if (jsonObject.has(PARAM_ERROR)) {
            jsonObject.get(PARAM_ERROR).asString
          } else {
            context.resources.getString(
              R.string.error_unknown
            )
          }
        Error(
          0,
          error,
          null,
          null
        )
      } else {
        Error(
          0,
          "",
          null,
          null
        )
      }
    } catch (exception: Exception) {
      Timber.e(exception, "Failed to parse error body")
      Error(
        0,
        "",
        null,
        null
      )
    }
  }
}
