/*
 * Models account type settings: an overall required flag plus five fixed parameters, each with its
 * own value, required flag and map of choices.
 */
package com.brilaria.core.domain.account.model

data class AccountTypeParams(
    val required: Boolean,
    val children: Children
){
    data class Children(
        val leverage: Param,
        val currency: Param,
        val swapType: Param,
        val sendReport: Param,
        val password: Param
    )

    data class Param(
        val value: String,
        val required: Boolean,
        val choices: Map<String, String>
    )
}
