// Library copy of one of kotlinx-datetime's internal two-digit numeric field formats (zero or space padding); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public class PaddingSpacer(
    public val padding: Padding,
) : NumericFieldFormat(
    FieldRefs.first,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null,
) {
    /**
     * Equality and the hash depend only on padding.
     */
    override fun equals(other: Any?): Boolean = other is PaddingSpacer && padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
