package com.brilaria.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The default lambda runs only when read with no provider, so declaring defaultForexColors below
 * this line is fine. Providing a new value recomposes the whole provided subtree.
 */
val LocalForexColors: ProvidableCompositionLocal<ForexColors> = staticCompositionLocalOf { defaultForexColors }

/**
 * Arguments are positional, so each entry must stay in the ForexColors constructor's parameter
 * order. The top byte is alpha, e.g. 0x66 = 102/255 ≈ 40% opaque.
 */
val defaultForexColors = ForexColors(
    Color(0xFF16212D),
    Color(0xFF6574FA),
    Color(0xFFFFFFFF),
    Color(0xFF16212D),
    Color(0xFF535961),
    Color(0xFFBABDBE),
    Color(0xFF000000),
    Color(0xFFFFFFFF),
    Color(0xFFF5F7F9),
    Color(0xFFFFFFFF),
    Color(0xFFF5F7F9),
    Color(0x66000000),
    Color(0x66E9E9E9),
    Color(0xFFFFFFFF),
    Color(0x80FFFFFF),
    Color(0xFF343A40),
    Color(0xFF3E3E47),
    Color(0xFFEAEFF2),
    Color(0xFFD2DBE1),
    Color(0xFFEAEFF2),
    Color(0xFFEAEFF2),
    Color(0xFFECF0F5),
    Color(0xFF0F1720),
    Color(0xFFA2A6AB),
    Color(0xFFFFFFFF),
    Color(0xFFE5E9EF),
    Color(0xFFFFFFFF),
    Color(0xFF6574FA),
    Color(0xFF5364FA),
    Color(0xFFA3ACFC),
    Color(0xFF1877F2),
    Color(0xFF1467D4),
    Color(0xFF9FB3CD),
    Color(0xFF6FD776),
    Color(0xFF5FCA67),
    Color(0xFFACE5B0),
    Color(0xFF6D7174),
    Color(0xFF20B26C),
    Color(0xFF85CFAD),
    Color(0xFFFFBC00),
    Color(0xFFFF5257),
    Color(0xFFD85054),
    Color(0xFFEA7A7C),
    Color(0xFFFFFFFF),
    Color(0xFFEFE5E5),
    Color(0xFFFFFFFF),
    Color(0xFF20B26C),
    Color(0xFFE9F8F1),
    Color(0xFFFFF0F0),
    Color(0xFFFF8EA9),
    Color(0xFFFFF9EA),
    Color(0xFFEBEDFE),
    Color(0xFF1E2D3D),
    Color(0xFFB4E3C1),
    Color(0xFF1EA66D)
)

/**
 * Keep the same order as defaultForexColors so each position has the same role in both themes. A
 * 0x14 alpha is 20/255 ≈ 8% opaque.
 */
val darkForexColors = ForexColors(
    Color(0xFFFFFFFF),
    Color(0xFF6574FA),
    Color(0xFF191919),
    Color(0xFFFFFFFF),
    Color(0xFFBABABA),
    Color(0xFF616161),
    Color(0xFF000000),
    Color(0xFFFFFFFF),
    Color(0xFF0F0F0F),
    Color(0xFF222224),
    Color(0xFF303033),
    Color(0x66000000),
    Color(0x66545454),
    Color(0xFF303033),
    Color(0x80383838),
    Color(0xFFF9F9F9),
    Color(0xFF3E3E47),
    Color(0xFF383838),
    Color(0xFF565666),
    Color(0xFF2B2B2C),
    Color(0xFF3E3E47),
    Color(0xFF38383D),
    Color(0xFFEAEBEB),
    Color(0xFF565656),
    Color(0xFF222224),
    Color(0xFF18181A),
    Color(0xFF18181A),
    Color(0xFF6574FA),
    Color(0xFF4E5FFA),
    Color(0xFF434C9C),
    Color(0xFF1877F2),
    Color(0xFF4E5FFA),
    Color(0xFF9FB4CD),
    Color(0xFF1FB557),
    Color(0xFF1CB254),
    Color(0xFF176935),
    Color(0xFF9A9A9A),
    Color(0xFF28CE81),
    Color(0xFF17A262),
    Color(0xFFFFCC15),
    Color(0xFFFE4045),
    Color(0xFFBF3034),
    Color(0xFF802D2F),
    Color(0xFF222224),
    Color(0xFF2F2020),
    Color(0xFF222224),
    Color(0xFF2ECC82),
    Color(0x1428CE81),
    Color(0x1AFE4C52),
    Color(0xFFFF8EA9),
    Color(0x14FFE8A9),
    Color(0x14E8F5FA),
    Color(0xFFFFFFFF),
    Color(0xFF4F8A67),
    Color(0xFF0D4E33)
)
