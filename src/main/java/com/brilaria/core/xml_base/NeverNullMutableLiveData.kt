/*
 * LiveData seeded at construction; notNullValue reads it with a non-null assertion, so a stored
 * null throws.
 */
package com.brilaria.core.xml_base

import androidx.lifecycle.MutableLiveData

public open class NeverNullMutableLiveData<T>(value: T) : MutableLiveData<T>(value) {

    public var notNullValue: T
        get() = super.getValue()!!
        set(value) = super.setValue(value)
}
