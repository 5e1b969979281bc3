/*
 * Turns a failed Retrofit HTTP response into the app's Error model by reading its body as lenient
 * JSON. getErrorResponse takes the message from error.message or, if there is no error key, from a
 * root message. It takes the code from a root integer that defaults to 0, and field errors from a
 * root errors object. Nested children objects are walked recursively by getPropertyErrorHolder,
 * which reuses getErrors for each level's list of strings. Any parse failure is logged and
 * replaced by a blank Error.
 */
package com.brilaria.core.network.rest.traderroom

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor
import com.brilaria.core.util.Error
import com.brilaria.core.util.Error.PropertyErrorHolder

import retrofit2.HttpException

import timber.log.Timber

object TraderRoomResponseErrorExtractor : ResponseErrorMessageExtractor {

    private const val PARAM_ERROR = "error"
    private const val PARAM_CODE = "code"
    private const val PARAM_ERRORS = "errors"
    private const val PARAM_CHILDREN = "children"
    private const val PARAM_MESSAGE = "message"

    override fun getErrorResponse(exception: HttpException): Error {
        exception.response()
            ?.errorBody()
            ?.let { errorBody ->
                try {
                    // Lenient mode lets Gson accept input that strict parsing rejects, such as
                    // unquoted names or single-quoted strings.
                    val reader = JsonReader(errorBody.charStream()).apply {
                        isLenient = true
                    }

                    // Throws when the body is not a JSON object, e.g. an HTML page or an array;
                    // the catch then leads to the fallback Error.
                    val rootEl = JsonParser.parseReader(reader).asJsonObject

                    // When an error key exists, its value must be an object, and its message is
                    // used or null. The root message is then not consulted, even if present.
                    val message = if (rootEl.has(PARAM_ERROR)) {
                        val jerror = rootEl.get(PARAM_ERROR).asJsonObject
                        if (jerror.has(PARAM_MESSAGE) && !jerror.get(PARAM_MESSAGE).isJsonNull) {
                            jerror.get(PARAM_MESSAGE).asString
                        } else {
                            null
                        }
                    } else if (rootEl.has(PARAM_MESSAGE) && !rootEl.get(PARAM_MESSAGE).isJsonNull) {
                        rootEl.get(PARAM_MESSAGE).asString
                    } else {
                        null
                    }

                    // A missing or null code becomes 0; a non-numeric code throws and ends in the
                    // fallback.
                    val code = if (rootEl.has(PARAM_CODE) && !rootEl.get(PARAM_CODE).isJsonNull) {
                        rootEl.get(PARAM_CODE).asInt
                    } else {
                        0
                    }

                    val errors: ArrayList<String>?
                    val children: ArrayList<PropertyErrorHolder>?

                    if (rootEl.has(PARAM_ERRORS) && !rootEl.get(PARAM_ERRORS).isJsonNull) {
                        // Example:
                        // {"code":422,"errors":{"errors":["bad"],"children":{"email":{"errors":["taken"]}}}}
                        // gives Error(422, null, ["bad"], [PropertyErrorHolder("email", ["taken"],
                        // null)]).
                        val jerrors = rootEl.get(PARAM_ERRORS).asJsonObject
                        errors = getErrors(jerrors)
                        children = if (jerrors.has(PARAM_CHILDREN) && !jerrors.get(PARAM_CHILDREN).isJsonNull) {
                            val jchildren = jerrors.getAsJsonObject(PARAM_CHILDREN)
                            val result = ArrayList<PropertyErrorHolder>(jchildren.entrySet().size)
                            jchildren.entrySet().forEach { entry ->
                                result.add(getPropertyErrorHolder(entry.key, entry.value.asJsonObject))
                            }
                            result
                        } else {
                            null
                        }
                    } else {
                        errors = null
                        children = null
                    }

                    return Error(code, message, errors, children)
                } catch (e: Exception) {
                    // Logged and swallowed, so callers get an Error rather than an exception.
                    Timber.e(e, "Failed to parse error body")
                }
            }

        // Reached when there is no response or error body, or when parsing above failed.
        return Error(0, "", null, null)
    }

    private fun getPropertyErrorHolder(name: String, jproperty: JsonObject): PropertyErrorHolder {
        val errors = getErrors(jproperty)

        // Unlike the top level, children here is followed only when it is an object, so a null or
        // other value leaves children null. Each child value must itself be an object, or the cast
        // throws.
        val children: ArrayList<PropertyErrorHolder>? = if (jproperty.has(PARAM_CHILDREN) && jproperty.get(PARAM_CHILDREN).isJsonObject) {
            val jchildren = jproperty.getAsJsonObject(PARAM_CHILDREN)
            val result = ArrayList<PropertyErrorHolder>(jchildren.entrySet().size)
            jchildren.entrySet().forEach { entry ->
                result.add(getPropertyErrorHolder(entry.key, entry.value.asJsonObject))
            }
            result
        } else {
            null
        }

        return PropertyErrorHolder(name, errors, children)
    }

    private fun getErrors(obj: JsonObject): ArrayList<String>? {
        // Checks only that the key is present. A null or non-array errors value throws in
        // getAsJsonArray, and a nested array, object or null element throws in asString; both are
        // caught by getErrorResponse.
        return if (obj.has(PARAM_ERRORS)) {
            val jarr = obj.getAsJsonArray(PARAM_ERRORS)
            ArrayList<String>(jarr.size()).apply {
                jarr.forEach {
                    add(it.asString)
                }
            }
        } else {
            null
        }
    }
}
