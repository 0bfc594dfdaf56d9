/*
 * Holds the painter and metadata of a finished image load. current exposes the painter, and two
 * instances are equal when both their painter and their metadata are equal.
 */
package unnamed

import coil3.compose.ImagePainter
import coil3.request.ImageResult

public class SuccessResult(
  public val painter: ImagePainter,
  public val result: ImageResult.Metadata,
) : ImageState() {

  override val current: ImagePainter
    get() = painter

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuccessResult) return false
    if (painter != other.painter) return false
    if (result != other.result) return false

    return true
  }

  override fun hashCode(): Int {
    var result1 = painter.hashCode()
    // Combines both fields with the multiplier 31, using the same fields as equals.
    result1 = 31 * result1 + result.hashCode()
    return result1
  }

  override fun toString(): String = "Success(painter=$painter, result=$result)"
}
