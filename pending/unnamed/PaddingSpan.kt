package unnamed
import kotlinx.datetime.format.Padding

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
