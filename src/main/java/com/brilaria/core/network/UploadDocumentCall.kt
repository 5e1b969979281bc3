/*
 * Uploads one document image as a multipart request. invoke wraps the type string as a form field
 * and the photo bytes as a part named "file" under photoName. It then passes both, with locale and
 * token, to uploadDocument and returns the raw response.
 */
package com.brilaria.core.network

import com.brilaria.core.network.model.verification.UploadDocumentResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class UploadDocumentCall(
    private val type: String,
    private val photo: ByteArray,
    private val mediaType: String,
    private val photoName: String,
    private val client: ForexNetworkClient,
    private val locale: String,
    private val token: String
) {
    suspend operator fun invoke(): Response<UploadDocumentResponse> {
        val typeRequestBody: RequestBody = type.toRequestBody(MultipartBody.FORM)
        // If mediaType cannot be parsed, toMediaTypeOrNull yields null and the photo part is sent
        // without a content type.
        val photoRequestBody: RequestBody = photo.toRequestBody(mediaType.toMediaTypeOrNull())
        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", photoName, photoRequestBody)

        val forexNetworkApi = client.forexNetworkApi.get()
        return forexNetworkApi.uploadDocument(
            locale,
            token,
            typeRequestBody,
            multipartBody
        )
    }
}
