/*
 * Maps marketplace person info to PersonInfo, turning a null surname into an empty string.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.marketplace.model.PersonInfo
import com.brilaria.core.network.marketplace.model.PersonInfoResponse

fun PersonInfoResponse.toModel(): PersonInfo {
    return PersonInfo(
        name = name,
        id = id,
        surname = surname ?: "",
        status = status
    )
}
