package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

/** The vector value and easing of a vectorized keyframe; its arc mode is always 0. */
internal class VectorizedKeyframeInfo<V : AnimationVector>(
    val vectorValue: V,
    val easing: Easing,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Arc mode is left out because it is always 0.
    if (other !is VectorizedKeyframeInfo<*>) return false
    return vectorValue == other.vectorValue && easing == other.easing
  }

  /**
   * Only vectorValue and easing vary. The arc-mode term is a constant.
   */
  override fun hashCode(): Int {
    var result = vectorValue.hashCode()
    result = 31 * result + easing.hashCode()
    // Arc mode value 0.
    result = 31 * result + 0.hashCode()
    return result
  }

  override fun toString(): String {
    return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, " +
        "arcMode=ArcMode(value=0))"
  }
}
