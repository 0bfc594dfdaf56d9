// Library copy of a kotlinx-datetime format directive (kotlinx.datetime.format: a two-digit field with Padding ZERO/SPACE, equality by padding); nothing in the app names it, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

/**
 * Padding.ZERO passes 2, else 1, and Padding.SPACE passes 2, else null.
 */
class PaddingItem2(
    val padding: Padding
) : PaddingItemBase(
    SpacingDefaults.spacing,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean {
        // Compares padding only, since the other values derive from it.
        return other is PaddingItem2 && padding == other.padding
    }
    
    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
