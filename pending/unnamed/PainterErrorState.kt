/*
 * Error state that pairs an optional Coil ImagePainter with its ErrorResult6.
 */
package unnamed

import coil3.compose.ImagePainter

data class PainterErrorState(
  override val painter: ImagePainter?,
  val result: ErrorResult6,
) : ErrorResult2 {
  override fun toString(): String = "Error(painter=$painter, result=$result)"
}
