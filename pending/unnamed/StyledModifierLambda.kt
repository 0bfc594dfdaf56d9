/*
 * One function object whose integer case picks what it does with the shared state value. It can
 * scale or fade a graphics layer, fill a drawing scope with a color, pack a pixel offset, or wrap
 * a modifier in a graphics layer. Case 3 builds a second instance on the same state with case 4
 * and passes it as the layer block.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope

public class StyledModifierLambda(
  @JvmField public val valueState: StateValue,
  @JvmField public val casePredicate: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (casePredicate) {
      0 -> {
        val layer = p1 as GraphicsLayerScope
        val state = valueState
        layer.setScaleX((state.value as Number).toFloat())
        layer.setScaleY((state.value as Number).toFloat())
        return Unit
      }
      1 -> {
        val drawScope = p1 as DrawingScope
        val color = (valueState.value as ColorValue).packed
        // Nothing is drawn while the color equals ColorValue.unspecified.
        if (color != ColorValue.unspecified) {
          DrawingScope.fillRect(drawScope, color, 0L, 0L, 0.0f, null, 126)
        }
        return Unit
      }
      2 -> {
        val density = p1 as ScreenDensity
        // The rounded pixel value goes in the low 32 bits and the high bits stay zero. The mask
        // stops a negative int from sign-extending, so -1 packs as 0xffffffff.
        val packed = (density.roundToPx((valueState.value as Number).toFloat()).toLong() and 0xffffffffL) or (0L shl 32)
        return PackedOffset(packed)
      }
      3 -> {
        val modifier = p1 as Modifier
        return LayerModifiers.graphicsLayer(modifier, StyledModifierLambda(valueState, 4))
      }
      4 -> {
        val layer = p1 as GraphicsLayerScope
        val state = valueState
        layer.setScaleX((state.value as Number).toFloat())
        layer.setScaleY((state.value as Number).toFloat())
        layer.setTransformOrigin(TransformOrigins.defaultOrigin)
        return Unit
      }
      5 -> {
        p1 as ScreenDensity
        // No density scaling happens here: 2.7 truncates to 2 before being packed into the low 32
        // bits.
        val packed = ((valueState.value as Number).toInt().toLong() and 0xffffffffL) or (0L shl 32)
        return PackedOffset(packed)
      }
      6 -> {
        // Here the rounded pixels go in the high 32 bits and the low half stays zero; 3 px packs
        // as 3 shl 32 = 12884901888.
        val packed = ((p1 as ScreenDensity).roundToPx((valueState.value as Dimension).value).toLong() shl 32) or (0L and 0xffffffffL)
        return PackedOffset(packed)
      }
      7 -> {
        (p1 as GraphicsLayerScope).setAlpha((valueState.value as Number).toFloat())
        return Unit
      }
      8 -> {
        (p1 as GraphicsLayerScope).setAlpha((valueState.value as Number).toFloat())
        return Unit
      }
      else -> {
        val layer = p1 as GraphicsLayerScope
        val state = valueState
        layer.setScaleX((state.value as Number).toFloat())
        layer.setScaleY((state.value as Number).toFloat())
        layer.setTransformOrigin(Origins.of(0.0f, 0.0f))
        return Unit
      }
    }
  }
}
