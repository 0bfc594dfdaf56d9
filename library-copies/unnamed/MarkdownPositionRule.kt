// Library copy of intellij-markdown's BlockQuoteMarkerBlock / ListMarkerBlock / ordered-list marker block (one class by kind; MarkerBlockImpl over MarkdownConstraints, called ConstraintState/ParseConstraints here); nothing in the app names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

import org.intellij.markdown.MarkdownParsingException

/**
 * Rule whose [kind] selects the behaviour: 0 for block quotes, 1 for list markers and
 * any other value for numbered list items.
 */
class MarkdownPositionRule(parseConstraints: ParseConstraints, markerBlockProvider: TypeRangeBuilder, private val kind: Int) : ConstraintState(parseConstraints, markerBlockProvider) {
    /**
     * Only list markers (kind 1) report not done.
     */
    override fun isDone(): Boolean {
        return when (kind) {
            0 -> true
            1 -> false
            else -> true
        }
    }

    /**
     * Every kind falls back to DONE.
     */
    override fun defaultAction(): ConstraintAction {
        return when (kind) {
            0 -> DONE
            1 -> DONE
            else -> DONE
        }
    }

    /**
     * Block quotes and list items stop at the next line, or -1 when there is none. Markers stop at
     * the end of the current line.
     */
    override fun indexOf(remaining: TextPosition): Int {
        return when (kind) {
            0 -> remaining.nextLineOffset ?: -1
            1 -> remaining.lineEndOffset
            else -> remaining.nextLineOffset ?: -1
        }
    }

    override fun canHandle(position: TextPosition): Boolean {
        // Handles only positions where no characters were consumed, marked by -1.
        return position.charsEaten == -1
    }

    override fun nextState(position: TextPosition, currentConstraints: ParseConstraints): CancellationActions {
        return when (kind) {
            0 -> {
                // Consumed characters here are a parse error, since canHandle accepts only -1.
                if (position.charsEaten != -1) {
                    throw MarkdownParsingException("")
                }
                val matchesAfterApplication = checkNextSymbol(position, constraints)
                return if (!isSatisfied(matchesAfterApplication, constraints)) {
                    DEFAULT_DONE
                } else PASS
            }
            1 -> {
                // For markers, consumed characters cancel every constraint.
                return if (position.charsEaten != -1) {
                    CANCEL_ALL
                } else DEFAULT_DONE
            }
            else -> {
                if (position.charsEaten != -1) {
                    throw MarkdownParsingException("")
                }
                val digits = countFollowingNumbers(position, constraints)
                // Three or more digits end at once; fewer are skipped before checking the next
                // symbol. For example, 12 is skipped and 123 is not.
                return if (digits >= 3
                ) {
                    DEFAULT_DONE
                } else {
                    // With no position after the digits, this also ends with DEFAULT_DONE.
                    val effectivePosition = positionAfter(position, digits) ?: return DEFAULT_DONE
                    val matchingProcessingResult = checkNextSymbol(effectivePosition, constraints)
                    if (!isSatisfied(matchingProcessingResult, constraints)) {
                        DEFAULT_DONE
                    } else CANCEL_ALL
                }
            }
        }
    }

    override fun getOutput(): IElementType? {
        return when (kind) {
            0 -> MarkdownElementTypes.BLOCK_QUOTE
            1 -> TokenTypes.MARKER
            else -> MarkdownElementTypes.LIST_ITEM
        }
    }
}
