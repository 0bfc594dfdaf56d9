// Library copy of androidx.compose.ui.text.input TextFieldValue, out of the build: the build uses the library itself.
package unnamed

class TextFieldValue(
    val annotatedString: AnnotatedString,
    selection: TextRange,
    composition: TextRange?,
) {
    // Both ranges are clamped to the bounds of the text.
    val selection: TextRange = constrainSelection(annotatedString.text.length, selection)

    /**
     * A null composition stays null; only a given range is constrained.
     */
    val composition: TextRange? =
        composition?.let { constrainSelection(annotatedString.text.length, it) }

    /**
     * Builds from plain text with no composition; the defaults give empty text and TextRange.Zero.
     */
    constructor(
        text: String = "",
        selection: TextRange = TextRange.Zero,
    ) : this(AnnotatedString(text), selection, null)

    fun copy(
        annotatedString: AnnotatedString = this.annotatedString,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition,
    ): TextFieldValue = TextFieldValue(annotatedString, selection, composition)

    /**
     * Keeps the current selection and composition, which the primary constructor clamps again
     * against the new text's length.
     */
    fun copy(text: String): TextFieldValue =
        TextFieldValue(AnnotatedString(text), selection, composition)

    /**
     * Two values are equal only when text, selection and composition all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextFieldValue) {
            return false
        }
        return selection == other.selection &&
            composition == other.composition &&
            annotatedString == other.annotatedString
    }

    /**
     * Combines the same three fields that equals compares, using 31 as the multiplier and 0 for a
     * null composition, so equal values hash equally.
     */
    override fun hashCode(): Int {
        var result = annotatedString.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='" + annotatedString + "', selection=" + selection +
            ", composition=" + composition + ")"
    }

    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val Saver = StateSaver(26, SaveFunction(1, 0.toByte()), RestoreFunction(15))
    }
}
