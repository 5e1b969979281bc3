/*
 * Defines three star sizes, ordered from smallest to largest.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model

enum class ForexStarSize { Small, Medium, Large }
