/*
 * Supplies a ripple indication whose color, when left unspecified, follows the content color where
 * the ripple is drawn. CustomNodeFactory holds the ripple settings and, for each interaction
 * source passed to create, builds a DelegatingRippleNode. Once attached, that node hands drawing
 * to the material ripple node built from the same settings.
 */
package com.brilaria.designsystem.util

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.createRippleModifierNode
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp

/**
 * Узел ripple, который берет цвет из [LocalContentColor], если переданный цвет не задан
 */
private class DelegatingRippleNode(
    private val interactionSource: InteractionSource,
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: ColorProducer,
    private val rippleAlpha: RippleAlpha
) : DelegatingNode(), CompositionLocalConsumerModifierNode {

    override fun onAttach() {
        // The ripple node is added in onAttach because its color producer calls currentValueOf,
        // which needs this node to be attached.
        delegate(
            createRippleModifierNode(
                interactionSource = interactionSource,
                bounded = bounded,
                radius = radius,
                color = ColorProducer {
                    // Color.Unspecified falls back to LocalContentColor. The fallback is read each
                    // time the ripple asks for its color, so a later change of content color is
                    // picked up.
                    color().takeOrElse {
                        currentValueOf(LocalContentColor)
                    }
                },
                rippleAlpha = { rippleAlpha }
            )
        )
    }
}

/**
 * Builds a [DelegatingRippleNode] for each interaction source. Equal factories make equal
 * indications, so a recomposition with the same values keeps the existing nodes.
 */
internal data class CustomNodeFactory(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: Color,
    private val rippleAlpha: RippleAlpha
) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode =
        DelegatingRippleNode(interactionSource, bounded, radius, { color }, rippleAlpha)
}
