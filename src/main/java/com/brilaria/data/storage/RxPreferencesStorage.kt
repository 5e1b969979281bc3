/*
 * Wraps one private SharedPreferences file, chosen by name, in RxSharedPreferences and returns
 * typed Preference objects for single keys. Each getter only builds a Preference over the shared
 * rxPreferences instance. Nothing is read or written until get, set, delete or an observable is
 * used on that Preference. The extension at the end turns a Preference's change stream into a
 * Flowable that callers can convert onward.
 */
package com.brilaria.data.storage

import android.content.Context
import android.text.TextUtils

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class RxPreferencesStorage(context: Context, name: String) {
    private val rxPreferences: RxSharedPreferences

    init {
        // An empty name is rejected before any file is opened, so every instance has a named
        // backing file.
        if (TextUtils.isEmpty(name))
            throw IllegalArgumentException("Can't create rx shared preferences storage without a name")
        rxPreferences = RxSharedPreferences.create(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }

    fun getString(key: String): Preference<String> {
        return rxPreferences.getString(key)
    }

    fun getString(key: String, defValue: String): Preference<String> {
        return rxPreferences.getString(key, defValue)
    }

    fun getLong(key: String): Preference<Long> {
        return rxPreferences.getLong(key)
    }

    fun getLong(key: String, defValue: Long): Preference<Long> {
        return rxPreferences.getLong(key, defValue)
    }

    fun getInt(key: String): Preference<Int> {
        return rxPreferences.getInteger(key)
    }

    fun getInt(key: String, defValue: Int): Preference<Int> {
        return rxPreferences.getInteger(key, defValue)
    }

    fun getBoolean(key: String): Preference<Boolean> {
        return rxPreferences.getBoolean(key)
    }

    fun getBoolean(key: String, defValue: Boolean): Preference<Boolean> {
        return rxPreferences.getBoolean(key, defValue)
    }

    fun getFloat(key: String): Preference<Float> {
        return rxPreferences.getFloat(key)
    }

    fun getFloat(key: String, defValue: Float): Preference<Float> {
        return rxPreferences.getFloat(key, defValue)
    }

    fun clear() {
        rxPreferences.clear()
    }
}

/**
 * LATEST keeps only the newest unconsumed value when a subscriber falls behind, which fits
 * settings where only the current value matters.
 */
fun <T> Preference<T>.toFlowable(): Flowable<T> = asObservable().toFlowable(BackpressureStrategy.LATEST)
