/*
 * Holds a person's name, surname, id and status as mutable, non-null strings.
 */
package com.brilaria.core.domain.marketplace.model

data class PersonInfo(
    var name: String,
    var id: String,
    var surname: String,
    var status: String
)
