/*
 * Gson type token carrying ArrayList<Account> for deserializing the cached account list.
 */
package com.brilaria.data.account.service

import com.google.gson.reflect.TypeToken
import com.brilaria.core.domain.account.model.Account
import java.util.ArrayList

internal class AccountsTypeToken : TypeToken<ArrayList<Account>>()
