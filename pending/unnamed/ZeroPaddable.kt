package unnamed
import kotlinx.datetime.format.Padding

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
