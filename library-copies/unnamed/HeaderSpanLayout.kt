// Library copy of intellij-markdown's AtxHeaderMarkerBlock (header marker, gap and content ranges) (MarkerBlockImpl over MarkdownConstraints; the copies call them ConstraintState/ParseConstraints); nothing in the app names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

import kotlin.ranges.IntRange

class HeaderSpanLayout(
    myConstraints: ParseConstraints,
    productionHolder: ProductionHolder,
    headerRange: IntRange,
    bodyStart: Int,
    afterEndStart: Int
) : ConstraintState(myConstraints, TypeRangeBuilder(productionHolder)) {

    val headerSpanStyle: TokenType

    init {
        // Only the header range is shifted by the holder offset; bodyStart and afterEndStart are
        // used as given, already in the shifted positions.
        val off = productionHolder.offset
        val parenStyle = TokenKinds.r
        val rangesAdded = buildList {
            add(
                TokenRange(
                    IntRange(headerRange.first + off, headerRange.last + off + 1),
                    parenStyle
                )
            )
            // The gap between marker and body gets its own range only when it is non-empty.
            if (headerRange.last + off + 1 != bodyStart) {
                add(
                    TokenRange(
                        IntRange(headerRange.last + off + 1, bodyStart),
                        TokenKinds.s
                    )
                )
            }
            // The trailing range is added only when the body has a length.
            if (bodyStart != afterEndStart) {
                add(TokenRange(IntRange(bodyStart, afterEndStart), parenStyle))
            }
        }
        productionHolder.setTokens(rangesAdded)

        // The length of the header marker picks the header level; longer markers use the deepest one.
        headerSpanStyle = when (headerRange.last - headerRange.first + 1) {
            1 -> HeaderTokenTypes.ATX_1
            2 -> HeaderTokenTypes.ATX_2
            3 -> HeaderTokenTypes.ATX_3
            4 -> HeaderTokenTypes.ATX_4
            5 -> HeaderTokenTypes.ATX_5
            6 -> HeaderTokenTypes.ATX_6
            else -> HeaderTokenTypes.ATX_6
        }
    }

    /**
     * Never finishes on its own; it ends only through nextState.
     */
    override fun isDone(): Boolean {
        return false
    }

    override fun indexOf(pos: LexerPosition): Int {
        return pos.nextOffset()
    }

    override fun nextState(
        pos: LexerPosition,
        currentConstraints: ParseConstraints
    ): CancellationResult {
        // Only column -1 ends the span; any other position cancels all.
        return if (pos.column == -1) {
            CancellationResult(Action.DROP, Action.DONE, Propagation.PROPAGATE)
        } else {
            CancellationResult.CANCEL_ALL
        }
    }

    override fun defaultAction(): Action {
        return Action.DONE
    }

    override fun getOutput(): NodeType {
        return headerSpanStyle
    }

    override fun canHandle(pos: LexerPosition): Boolean {
        return true
    }
}
