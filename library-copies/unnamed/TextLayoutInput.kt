// Library copy of Compose UI text's TextLayoutInput (text, style, placeholders, maxLines, softWrap, overflow, density, layout direction, font family resolver, constraints); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

data class TextLayoutInput(
    val text: DateValue,
    val style: TextStyle3,
    val placeholders: List<Placeholder>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: LayoutDirectionValue,
    val constraints: Long
) {
    /**
     * The overflow and constraints fields are encoded numbers, so they are printed through their
     * describe helpers instead of as a raw Int and Long.
     */
    override fun toString(): String =
        "TextLayoutInput(text=" + text + ", style=" + style + ", placeholders=" + placeholders + ", maxLines=" + maxLines +
            ", softWrap=" + softWrap + ", overflow=" + TextOverflows.describe(overflow) + ", density=" + density +
            ", layoutDirection=" + layoutDirection + ", fontFamilyResolver=" + fontFamilyResolver +
            ", constraints=" + ConstraintsValues.describe(constraints) + ")"
}
