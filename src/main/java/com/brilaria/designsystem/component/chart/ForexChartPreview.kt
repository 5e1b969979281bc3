package com.brilaria.designsystem.component.chart

import androidx.compose.ui.tooling.preview.Preview

/**
 * Chart preview at a fixed size on a background.
 */
@Preview(showBackground = true, widthDp = 360, heightDp = 240)
annotation class ForexChartPreview
