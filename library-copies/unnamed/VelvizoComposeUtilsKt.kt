/*
 * Builds a MarkdownStyle from twenty component renderers. The defaults mask decides each slot on
 * its own: a set bit takes the part from DefaultMarkdownParts, and a clear bit takes the caller's
 * argument. A caller can therefore override any subset of slots and let the mask fill the rest.
 * The parts go to the MarkdownStyle constructor in a fixed order, followed by a trailing null.
 */
package unnamed

// Library copy of the multiplatform Markdown renderer (com.mikepenz.markdown.compose.components) markdownComponents, out of the build: the build uses the library itself.
fun createMarkdownStyle(
    text: Function3<Any?, Any?, Any?, Any?>?,
    codeFence: Function3<Any?, Any?, Any?, Any?>?,
    codeBlock: Function3<Any?, Any?, Any?, Any?>?,
    heading1: Function3<Any?, Any?, Any?, Any?>?,
    heading2: Function3<Any?, Any?, Any?, Any?>?,
    heading3: Function3<Any?, Any?, Any?, Any?>?,
    heading4: Function3<Any?, Any?, Any?, Any?>?,
    heading5: Function3<Any?, Any?, Any?, Any?>?,
    heading6: Function3<Any?, Any?, Any?, Any?>?,
    setextHeading1: Function3<Any?, Any?, Any?, Any?>?,
    setextHeading2: Function3<Any?, Any?, Any?, Any?>?,
    blockQuote: Function3<Any?, Any?, Any?, Any?>?,
    paragraph: Function3<Any?, Any?, Any?, Any?>?,
    orderedList: Function3<Any?, Any?, Any?, Any?>?,
    unorderedList: Function3<Any?, Any?, Any?, Any?>?,
    image: Function3<Any?, Any?, Any?, Any?>?,
    horizontalRule: Function3<Any?, Any?, Any?, Any?>?,
    table: Function3<Any?, Any?, Any?, Any?>?,
    checkbox: Function3<Any?, Any?, Any?, Any?>?,
    defaults: Int
): MarkdownStyle {
    // The end-of-line slot has no parameter of its own. When bit 2 is clear, it uses this value
    // instead of a caller argument.
    val eolDefault = MarkdownEolDefaults.eol
    // A set bit picks the library default and ignores the argument. A clear bit needs a non-null
    // argument, or the !! throws NullPointerException. For example, defaults = 0x3 takes text and
    // end-of-line from the defaults, and every other argument must then be non-null.
    val textPart = if ((defaults and 1) != 0) DefaultMarkdownParts.text else text!!
    val eolPart = if ((defaults and 2) != 0) DefaultMarkdownParts.eol else eolDefault
    val codeFencePart = if ((defaults and 4) != 0) DefaultMarkdownParts.codeFence else codeFence!!
    val codeBlockPart = if ((defaults and 8) != 0) DefaultMarkdownParts.codeBlock else codeBlock!!
    val heading1Part = if ((defaults and 0x10) != 0) DefaultMarkdownParts.heading1 else heading1!!
    val heading2Part = if ((defaults and 0x20) != 0) DefaultMarkdownParts.heading2 else heading2!!
    val heading3Part = if ((defaults and 0x40) != 0) DefaultMarkdownParts.heading3 else heading3!!
    val heading4Part = if ((defaults and 0x80) != 0) DefaultMarkdownParts.heading4 else heading4!!
    val heading5Part = if ((defaults and 0x100) != 0) DefaultMarkdownParts.heading5 else heading5!!
    val heading6Part = if ((defaults and 0x200) != 0) DefaultMarkdownParts.heading6 else heading6!!
    val setextHeading1Part = if ((defaults and 0x400) != 0) DefaultMarkdownParts.setextHeading1 else setextHeading1!!
    val setextHeading2Part = if ((defaults and 0x800) != 0) DefaultMarkdownParts.setextHeading2 else setextHeading2!!
    val blockQuotePart = if ((defaults and 0x1000) != 0) DefaultMarkdownParts.blockQuote else blockQuote!!
    val paragraphPart = if ((defaults and 0x2000) != 0) DefaultMarkdownParts.paragraph else paragraph!!
    val orderedListPart = if ((defaults and 0x4000) != 0) DefaultMarkdownParts.orderedList else orderedList!!
    val unorderedListPart = if ((defaults and 0x8000) != 0) DefaultMarkdownParts.unorderedList else unorderedList!!
    // Each slot reads its own power-of-two bit, from 0x1 for text up to 0x100000 for the checkbox.
    val imagePart = if ((defaults and 0x10000) != 0) DefaultMarkdownParts.image else image!!
    val horizontalRulePart = if ((defaults and 0x40000) != 0) DefaultMarkdownParts.horizontalRule else horizontalRule!!
    val tablePart = if ((defaults and 0x80000) != 0) DefaultMarkdownParts.table else table!!
    val checkboxPart = if ((defaults and 0x100000) != 0) DefaultMarkdownParts.checkbox else checkbox!!
    // The argument order must match MarkdownStyle's constructor, and the last slot is always
    // passed as null.
    return MarkdownStyle(
        textPart,
        eolPart,
        codeFencePart,
        codeBlockPart,
        heading1Part,
        heading2Part,
        heading3Part,
        heading4Part,
        heading5Part,
        heading6Part,
        setextHeading1Part,
        setextHeading2Part,
        blockQuotePart,
        paragraphPart,
        orderedListPart,
        unorderedListPart,
        imagePart,
        horizontalRulePart,
        tablePart,
        checkboxPart,
        null
    )
}
