/*
 * Recursively converts a JSONObject into a Map, turning nested objects into maps, arrays into
 * lists and JSONObject.NULL into null.
 */
package com.brilaria.core.util.extension

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associateWith {
    when (get(it)) {
        is JSONArray -> (get(it) as JSONArray).let { x ->
            JSONObject((0 until x.length()).associate { i -> i.toString() to x.get(i) }).toMap().values.toList()
        }
        is JSONObject -> get(it).let { x -> (x as JSONObject).toMap() }
        // The NULL sentinel becomes a real Kotlin null.
        JSONObject.NULL -> null
        else -> get(it)
    }
}
