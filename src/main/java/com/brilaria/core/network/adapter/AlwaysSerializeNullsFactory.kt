package com.brilaria.core.network.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Makes Moshi write null properties of classes marked with [AlwaysSerializeNulls] instead of
 * leaving them out. Other types fall through to the next factory.
 */
class AlwaysSerializeNullsFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        if (!rawType.isAnnotationPresent(AlwaysSerializeNulls::class.java)) {
            return null
        }
        val delegate: JsonAdapter<Any> = moshi.nextAdapter(this, type, annotations)
        return delegate.serializeNulls()
    }
}
