// Library copy of kotlinx-datetime's format builder zero-padding directives (the DateTimeFormatBuilder padding defaults over AppendableFormatStructure); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Every method casts this to AppendableFormatBuilder, so an implementer that is not one throws
 * ClassCastException.
 */
interface ZeroPaddable : AlternativeParsingBuilder {
    fun applyZeroPadding() {
        (this as AppendableFormatBuilder).add(
            SignedFormat(
                PaddingItem(Padding.ZERO)
            )
        )
    }

    fun applyZeroPaddingBorder() {
        (this as AppendableFormatBuilder).add(
            SignedFormat(
                PaddingBorderItem(Padding.ZERO)
            )
        )
    }

    fun applyZeroPaddingWrapped() {
        (this as AppendableFormatBuilder).add(
            SignedFormatStructure(
                SignedFormat(
                    PaddingSpacer(Padding.ZERO)
                )
            )
        )
    }
}
