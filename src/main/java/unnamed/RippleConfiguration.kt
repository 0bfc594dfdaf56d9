/*
 * Pairs a ripple colour with an optional alpha value of type Dimensions.
 */
package unnamed

data class RippleConfiguration(
    val color: ColorValue,
    val rippleAlpha: Dimensions?,
)
