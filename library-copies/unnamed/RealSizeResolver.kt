// Library copy of Coil 3 coil3.size.RealSizeResolver; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import coil3.size.SizeResolver

class RealSizeResolver : SizeResolver {
  /**
   * Always Size3.ZERO, so all instances are equal and share one hash.
   */
  override suspend fun size() = Size3.ZERO

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is RealSizeResolver && Size3.ZERO == Size3.ZERO
  }

  override fun hashCode(): Int = Size3.ZERO.hashCode()

  override fun toString(): String = "RealSizeResolver(size=${Size3.ZERO})"
}
