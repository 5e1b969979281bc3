package com.brilaria.designsystem.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Кастомный клик с собственным ripple, по умолчанию берет цвет [LocalContentColor]
 *
 * @param rippleColor ПЕРЕОПРЕДЕЛЯЕТ ЦВЕТ, ИГНОРИРУЯ LocalContentColor
 */
@Suppress("unused", "ModifierFactoryExtensionFunction")
fun Modifier.forexClickable(enabled: Boolean = true, rippleColor: Color = Color.Unspecified, onClick: () -> Unit): Modifier {
    // composed is needed so remember can run, giving each modified element its own interaction
    // source.
    return composed {
        val interactionSource = remember { MutableInteractionSource() }

        // The same interaction source goes to both clickable and the ripple, so the ripple reacts
        // only to this element's presses, hovers and focus. When rippleColor is
        // Color.Unspecified, the ripple falls back to the content color.
        return@composed this.clickable(
            interactionSource,
            forexRipple(color = rippleColor),
            enabled = enabled,
            onClick = onClick,
        )
    }
}

/**
 * Значения прозрачности ripple по умолчанию
 */
private val CustomAlpha = RippleAlpha(
    draggedAlpha = 1.0f,
    focusedAlpha = 1.0f,
    pressedAlpha = 1.0f,
    hoveredAlpha = 0.3f
)

/**
 * Создает новый [IndicationNodeFactory], реализующий рябь по умолчанию пользовательских компонентов.
 * то же самое, что и `androidx.compose.material.ripple#rememberRipple`, но дает вам значения по умолчанию
 * [LocalContentColor] в качестве рипла.
 *
 * @param [bounded] Если true рябь ограничена визуальными границами макета, в противном случае она выходит за границы.
 * @param [radius] Радиус ряби. Если он [Dp.Unspecified], радиус будет вычислен на основе размера
 * макет.
 * @param [color] Цвет ряби. Если [Color.Unspecified], ripple будет
 * используйте [LocalContentColor].
 * @param [rippleAlpha] Значения прозрачности ряби.
 */
@Suppress("unused")
fun forexRipple(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    rippleAlpha: RippleAlpha = CustomAlpha,
): IndicationNodeFactory = CustomNodeFactory(bounded, radius, color, rippleAlpha)
