// Library copy of intellij-markdown's HtmlBlockMarkerBlock (end-regex matched block; MarkerBlockImpl over MarkdownConstraints, called ConstraintState/ParseConstraints here); nothing in the app names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

import org.intellij.markdown.MarkdownParsingException

/**
 * Block marker that keeps one block open line by line, adds each line's content range to
 * productionHolder as blockContent, and closes once the regex matches the line before the current
 * one.
 */
class RegexTokenMatcher(
    myConstraints: ParseConstraints,
    val productionHolder: ProductionHolder,
    val regex: Regex?,
    startPosition: TextPosition,
) : ConstraintState(myConstraints, TypeRangeBuilder(productionHolder)) {

    /**
     * Records the start line's range as soon as the marker is built, before nextState sees any
     * later line.
     */
    init {
        productionHolder.addProductions(
            listOf(
                TokenRange(
                    range = IntRange(startPosition.offset, startPosition.remainingLength()),
                    type = TokenKinds.blockContent,
                )
            )
        )
    }

    override fun isInterruptible(): Boolean {
        return false
    }

    override val tokenType: TokenType
        get() = MarkdownNodeTypes.HTML_BLOCK

    override fun indexOf(pos: TextPosition): Int {
        return pos.remainingLength()
    }

    override val defaultAction: BlockAction
        get() = BlockAction.DONE

    /**
     * Accepts every position, so whether to keep going or close is decided only in nextState.
     */
    override fun canHandle(pos: TextPosition): Boolean {
        return true
    }

    override fun nextState(pos: TextPosition, currentConstraints: ParseConstraints): CancellationActions {
        val column = pos.column
        val lineText = pos.lineText

        // Only positions whose column is -1 reach the closing checks; any other column keeps the
        // block open without adding a range.
        if (column != -1) {
            return CancellationActions.NOTHING_PROPAGATE
        }

        // On the first line there is no previous line, so the block closes at once.
        val previousLine =
            if (pos.lineIndex > 0) pos.source.lines.get(pos.lineIndex - 1) as String? else null
        if (previousLine == null) {
            return CancellationActions.DEFAULT_DONE
        }

        val constraints = this.constraints
        // The cast requires the block's constraints to be LineConstraints; if the position's
        // constraints no longer fit them, the block closes.
        if (!ConstraintUtils.fitsConstraints(
                (constraints as LineConstraints).forPosition(pos),
                constraints
            )
        ) {
            return CancellationActions.DEFAULT_DONE
        }

        if (regex == null) {
            if (column != -1) {
                throw MarkdownParsingException("", 0)
            }

            // counts how many following lines still satisfy the constraints, at most four
            val predicate = ConstraintLambda(constraints, 28)
            var position = pos
            var count = 1
            while (predicate.invoke(position) as Boolean) {
                position = position.nextLine() ?: break
                if (++count > 4) {
                    break
                }
            }

            // Example: if the predicate holds at pos and a next line exists, count becomes 2 and
            // the block closes; if it fails at pos, count stays 1 and control falls through.
            if (count >= 2) {
                return CancellationActions.DEFAULT_DONE
            }
        }

        // Testing the previous line rather than the current one keeps the matching line inside the
        // block, so the block closes one line later.
        if (regex != null && regex.find(previousLine) != null) {
            return CancellationActions.DEFAULT_DONE
        } else {
            // Empty lines add no range; a range starts one past pos.offset plus the prefix length
            // that contentOffset reports.
            if (lineText.length > 0) {
                productionHolder.addProductions(
                    listOf(
                        TokenRange(
                            range = IntRange(
                                start = pos.offset + 1 + ConstraintUtils.contentOffset(
                                    constraints,
                                    lineText
                                ),
                                endInclusive = pos.remainingLength()
                            ),
                            type = TokenKinds.blockContent
                        )
                    )
                )
            }
            return CancellationActions.NOTHING_PROPAGATE
        }
    }
}
