/*
 * Three search result states: results present, or empty with or without a button.
 */
package com.brilaria.feature.copy_trading.leaders.filters.model

enum class SearchStatus {
    NotEmpty, EmptyWithButton, EmptyNoButton
}
