/*
 * Style value backed by a shader brush and an alpha; its color is always Unspecified.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class BrushStyle(
    val value: ShaderBrush2,
    override val alpha: Float
) : StyleValue {

    override val brush: ShaderBrush2 get() = value
    override val color: Color get() = Color.Unspecified
}
