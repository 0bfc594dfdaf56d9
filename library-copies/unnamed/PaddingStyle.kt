// Library copy of a kotlinx-datetime format directive (kotlinx.datetime.format: a two-digit date field with Padding); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * ZERO passes 2 as the second argument, SPACE passes 2 as the third; otherwise 1 and null.
 */
class PaddingStyle(val padding: Padding) : NumericFieldDirective(
    DateFields.twoDigitField,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    /**
     * Equality depends only on padding, from which the superclass arguments derive.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaddingStyle && padding == other.padding;
    }

    override fun hashCode(): Int {
        return padding.hashCode();
    }
}
