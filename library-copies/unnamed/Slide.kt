// Library copy of Compose animation's Slide (androidx.compose.animation.Slide), out of the build: the build uses the library itself.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * @property slideOffset function giving the offset of the slide
 * @property animationSpec animation spec of the slide
 */
internal data class Slide(
  val slideOffset: (TopScreenOffset) -> IntOffset,
  val animationSpec: AnimationSpec<TopScreenOffset>
)
