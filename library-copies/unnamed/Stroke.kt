// Library copy of Compose ui-graphics drawscope.Stroke; its callers import the library's Stroke, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * An immutable stroke style. By default the miter limit is 4, caps are butt and joins are miter,
 * and there is no path effect.
 */
public class Stroke(
    public val width: Float,
    public val miter: Float = 4f,
    public val cap: StrokeCap = StrokeCap.Butt,
    public val join: StrokeJoin = StrokeJoin.Miter,
    public val pathEffect: PathEffect? = null
) : jp6() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two strokes are equal only when all five fields match, and the path effects are compared
        // with their own equals.
        return other is Stroke &&
            width == other.width &&
            miter == other.miter &&
            cap == other.cap &&
            join == other.join &&
            pathEffect == other.pathEffect
    }

    override fun hashCode(): Int {
        // The hash mixes the same five fields with a multiplier of 31, so equal strokes hash
        // alike; a null path effect adds 0.
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Cap and join print by name, and any value other than the three known ones of each prints
        // as "Unknown".
        return "Stroke(" +
            "width=$width, " +
            "miter=$miter, " +
            "cap=" + when (cap) { StrokeCap.Butt -> "Butt"; StrokeCap.Round -> "Round"; StrokeCap.Square -> "Square"; else -> "Unknown" } + ", " +
            "join=" + when (join) { StrokeJoin.Miter -> "Miter"; StrokeJoin.Round -> "Round"; StrokeJoin.Bevel -> "Bevel"; else -> "Unknown" } + ", " +
            "pathEffect=" + "$pathEffect" +
            ")"
    }
}
