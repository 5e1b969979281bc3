/*
 * Singleton InstrumentCategory for favorite instruments; equality and toString come from data
 * object.
 */
package com.brilaria.core.domain.instruments.model

data object FavoriteCategory : InstrumentCategory()
