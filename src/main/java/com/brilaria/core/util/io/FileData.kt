/*
 * Pairs a media type string with raw bytes, overriding equals and hashCode so two instances
 * compare by the array's contents rather than by array identity.
 */
package com.brilaria.core.util.io

data class FileData(val mediaType: String, val data: ByteArray) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as FileData

    if (mediaType != other.mediaType) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mediaType.hashCode()
    result = 31 * result + data.contentHashCode()
    return result
  }
}
