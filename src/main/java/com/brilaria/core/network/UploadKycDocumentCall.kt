/*
 * Builds the same multipart request as UploadDocumentCall, with type as a form field and the photo
 * bytes as a "file" part named photoName. It sends the request to uploadKycDocument instead and
 * returns a Response<KycUploadDocumentResponse>.
 */
package com.brilaria.core.network

import com.brilaria.core.network.model.verification.KycUploadDocumentResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class UploadKycDocumentCall(
    private val type: String,
    private val photo: ByteArray,
    private val mediaType: String,
    private val photoName: String,
    private val client: ForexNetworkClient,
    private val locale: String,
    private val token: String
) {
    suspend operator fun invoke(): Response<KycUploadDocumentResponse> {
        val typeRequestBody: RequestBody = type.toRequestBody(MultipartBody.FORM)
        // An unparsable mediaType becomes null, so the photo part carries no content type; the
        // whole byte array is held in memory until the upload finishes.
        val photoRequestBody: RequestBody = photo.toRequestBody(mediaType.toMediaTypeOrNull())
        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", photoName, photoRequestBody)

        val forexNetworkApi = client.forexNetworkApi.get()
        return forexNetworkApi.uploadKycDocument(
            locale,
            token,
            typeRequestBody,
            multipartBody
        )
    }
}
