/*
 * Display text and color resource; defaults are empty text and primaryOnLight.
 */
package com.brilaria.core.domain.orders.model

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

data class SlTpResult(
    val text: UiText = UiText.Empty,
    val color: Int = R.color.primaryOnLight,
)
