package com.brilaria.designsystem.component.buttons.model

/**
 * Defines the size variants for IconButton.
 *
 * @param size Container size
 * @param radius Corner radius
 * @param iconSize Icon size
 */
public enum class IconButtonSize(
    public val size: Int,
    public val radius: Int,
    public val iconSize: Int
) {
    /**
     * Each radius is a quarter of its size: 56/4 = 14, 48/4 = 12, 40/4 = 10, 32/4 = 8.
     */
    LARGE(
        size = 56,
        radius = 14,
        iconSize = 32
    ),
    MEDIUM(
        size = 48,
        radius = 12,
        iconSize = 24
    ),
    SMALL(
        size = 40,
        radius = 10,
        iconSize = 16
    ),
    EXTRA_SMALL(
        size = 32,
        radius = 8,
        iconSize = 20
    )
}
