// Library copy of Compose Material SnackbarHost's FadeInFadeOutAnimationItem; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

public class FadeInFadeOutAnimationItem(
  key: ItemKey?,
  public val transition: ComposableLambda,
) {
  public val key: Any? = key

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FadeInFadeOutAnimationItem) {
      return false
    }
    return key == other.key && transition == other.transition
  }

  /**
   * Uses the same two fields that equals compares, so equal items hash alike. A null key
   * contributes 0.
   */
  override fun hashCode(): Int {
    val keyHash = (key?.hashCode() ?: 0) * 31
    return transition.hashCode() + keyHash
  }

  override fun toString(): String = "FadeInFadeOutAnimationItem(key=" + key + ", transition=" + transition + ")"
}
