/*
 * Turns a constant string into a format structure: createSegmenter hands the text to
 * TemplateFormatter, and parseStructure splits it into runs of span characters and plain text.
 * Equality, hashing and toString depend only on the text, so two instances with the same text act
 * as the same key.
 */
package unnamed

/**
 * A [UiStateHolder.TextFormatStructure] made of a constant string.
 *
 * @property text The constant value.
 */

internal class ConstantFormatStructure(val text: String) : UiStateHolder.TextFormatStructure {

    override fun createSegmenter(): UiStateHolder.TemplateSegment = TemplateFormatter(text)

    /**
     * Builds at most three parts: a leading run of span characters as a TextBlock, the middle as a
     * TextNode, and a trailing run as another TextBlock. The Chain's second list is always empty.
     * If '-' is a span character, "--ab-" gives [block "--", node "ab", block "-"].
     */
    override fun parseStructure(): UiStateHolder.Chain {
        var remainingStr = text
        val prefix = when {
            text.isEmpty() -> emptyList()
            else -> {
                buildList {
                    if (CharKinds.isSpanChar(remainingStr[0])) {
                        val newPrefix = remainingStr.takeWhile { CharKinds.isSpanChar(it) }
                        add(TextBlock(listOf(StringOrIntMatcher(newPrefix))))
                        // Text made only of span characters is empty after this, which leaves just
                        // the leading block.
                        remainingStr = remainingStr.trimStart { CharKinds.isSpanChar(it) }
                    }
                    if (remainingStr.isNotEmpty()) {
                        if (CharKinds.isSpanChar(remainingStr.last())) {
                            val postfixSize = remainingStr
                                .takeLastWhile { CharKinds.isSpanChar(it) }
                                .count()

                            add(TextNode(remainingStr.dropLast(postfixSize)))
                            val newSpanEnd = remainingStr.takeLastWhile { CharKinds.isSpanChar(it) }
                            add(TextBlock(listOf(StringOrIntMatcher(newSpanEnd))))
                        } else {
                            add(TextNode(remainingStr))
                        }
                    }
                }
            }
        }
        return UiStateHolder.Chain(
            prefix,
            emptyList()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ConstantFormatStructure) return false

        return this.text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "ConstantFormatStructure($text)"
}
