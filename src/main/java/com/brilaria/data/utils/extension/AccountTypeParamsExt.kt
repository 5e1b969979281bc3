/*
 * Converts account-type parameter responses into domain parameters top-down: the root maps its
 * children container, which maps leverage, currency, swap type, send-report and password through
 * the Param mapper.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.account.model.AccountTypeParams
import com.brilaria.core.network.model.account.response.AccountTypeParamsResponse

fun AccountTypeParamsResponse.toModel(): AccountTypeParams = AccountTypeParams(
    required = required,
    children = children.toModel()
)

fun AccountTypeParamsResponse.Children.toModel() = AccountTypeParams.Children(
    leverage = leverage.toModel(),
    currency = currency.toModel(),
    swapType = swapType.toModel(),
    sendReport = sendReport.toModel(),
    password = password.toModel()
)

/**
 * Copies value, required flag and choices as they are, with no defaults added.
 */
fun AccountTypeParamsResponse.Param.toModel() = AccountTypeParams.Param(
    value = value,
    required = required,
    choices = choices
)
