// Library copy of kotlinx-datetime's minute format directive (MinuteDirective: the minute field with ZERO/SPACE/NONE padding widths); nothing in the app names it, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

/**
 * ZERO gives leading width 2. SPACE gives leading 1 and trailing 2. Any other padding gives
 * leading 1 and no trailing width.
 */
internal class PaddingSpan(val padding: Padding) : PaddedTimeField(
  field = TimeFields.minuteField,
  leadingWidth = if (padding == Padding.ZERO) 2 else 1,
  trailingWidth = if (padding == Padding.SPACE) 2 else null
) {

  /**
   * Equality depends on padding alone, consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other is PaddingSpan) {
      if (padding == other.padding) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int {
    return padding.hashCode()
  }

}
