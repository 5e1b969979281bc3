/*
 * Each constant describes one orders tab: its label plus the image, title and description shown
 * when that tab has no orders.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

/**
 * Image and description have defaults that every constant keeps, so only the tab name and
 * empty-state title differ between tabs.
 */
enum class OrderType(
    val tabName: UiText,
    val emptyStateImage: Int = R.drawable.img_empty_state_archive,
    val emptyStateTitle: UiText,
    val emptyStateDescription: UiText = UiText.StringResource(R.string.orders_empty_description),
) {
    OPEN_ORDER(
        tabName = UiText.StringResource(R.string.orders_tab_open),
        emptyStateTitle = UiText.StringResource(R.string.orders_open_empty_title),
    ),
    PENDING_ORDER(
        tabName = UiText.StringResource(R.string.orders_tab_pending),
        emptyStateTitle = UiText.StringResource(R.string.orders_pending_empty_title),
    ),
    CLOSED_ORDER(
        tabName = UiText.StringResource(R.string.orders_tab_closed),
        emptyStateTitle = UiText.StringResource(R.string.orders_closed_empty_title),
    )
}
