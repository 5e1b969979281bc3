/*
 * Gson type token carrying ArrayList<TradeServer> for deserializing the cached server list.
 */
package com.brilaria.data.account.service

import com.google.gson.reflect.TypeToken
import com.brilaria.core.domain.account.model.TradeServer
import java.util.ArrayList

internal class TraderServersTypeToken : TypeToken<ArrayList<TradeServer>>()
