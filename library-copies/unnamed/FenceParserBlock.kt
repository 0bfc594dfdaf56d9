// Library copy of intellij-markdown's CodeFenceMarkerBlock (MarkerBlockImpl over MarkdownConstraints; the copies call them ConstraintState/ParseConstraints); nothing in the app names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

import kotlin.math.min
import kotlin.ranges.IntRange
import kotlin.text.Regex

import org.intellij.markdown.MarkdownParsingException

/**
 * Handles each line after an opening fence. A line that matches the closing pattern ends the
 * block, and any other line is recorded as fence content. The block also ends when the next line's
 * constraints stop continuing this block's constraints.
 */
class FenceParserBlock(
    myConstraints: ParseConstraints,
    @JvmField val productionHolder: ProductionHolder,
    fenceStart: String
) : ConstraintState(myConstraints, TypeRangeBuilder(productionHolder)) {

    /**
     * This is the closing-fence pattern: up to three leading spaces, then fenceStart with its last
     * character allowed to repeat, then only spaces to the end. With fenceStart "```", the
     * stripped line "  ````  " matches but "``" does not.
     */
    @JvmField
    val fenceStartRegex: Regex =
        Regex(StringHelpers.joinThree("^ {0,3}", fenceStart, "+ *$"))

    /**
     * Holds the end of the last line handled. nextState cancels any position before it, and the
     * starting value of -1 lets the first line through.
     */
    @JvmField
    var lastLineEnd: Int = -1

    override fun isDone(): Boolean {
        return false
    }

    override fun defaultAction(): FenceAction {
        return FenceAction.DONE
    }

    override fun getOutput(): TokenType {
        return MarkdownNodeTypes.CODE_FENCE
    }

    public override fun indexOf(pos: TextPosition): Int {
        return pos.remainingLength()
    }

    public override fun nextState(pos: TextPosition, currentConstraints: ParseConstraints): CancellationActions {
        val offset = pos.offset
        val text = pos.lineText

        if (offset < lastLineEnd) {
            return CancellationActions.CANCEL_ALL
        }
        val column = pos.column

        if (column != -1) {
            return CancellationActions.CANCEL_ALL
        }
        if (column != -1) {
            throw MarkdownParsingException("")
        }
        val constraints = this.constraints

        // Computes the constraints for the next line. If they do not extend this block's
        // constraints, the fence closes here without a closing marker.
        val maybeNewOffset = ConstraintsUtils.applyToNextLine(pos, constraints)
        if (!ConstraintsUtils.extendsPrevious(maybeNewOffset, constraints)) {
            return CancellationActions.DEFAULT_DONE
        }

        // Stored before matching, so a later call for an earlier position is cancelled by the
        // offset check above.
        val lineEnd = pos.remainingLength()
        lastLineEnd = lineEnd

        // The constraint prefix is stripped first, so the closing pattern sees only the line's own
        // text.
        val currentLine = ConstraintsUtils.stripFromLine(maybeNewOffset, text)
        val matchResult = fenceStartRegex.matches(currentLine)
        if (matchResult) {
            // On a match, the closing range is emitted, state records the line end and
            // DEFAULT_DONE is scheduled, while the call itself still returns CANCEL_ALL.
            val fenceString: IntRange = IntRange(offset + 1, pos.remainingLength())
            productionHolder.addProduction(listOf(TokenRange(fenceString, MarkdownText.FENCE_END)))
            state = lineEnd
            scheduledResult = CancellationActions.DEFAULT_DONE
        } else {
            // Content starts after the characters the constraints consume. With offset 10, 2
            // characters eaten and lineEnd 20, the range is 13..20; the min clamps an oversized
            // start to lineEnd.
            val shouldBeFenceEnd: IntRange = IntRange(
                min(
                    offset + ConstraintsUtils.charsEaten(
                        constraints, text
                    ) + 1, lineEnd
                ), lineEnd
            )
            // A range collapsed to lineEnd..lineEnd adds no content production.
            if (shouldBeFenceEnd.first < shouldBeFenceEnd.last) {
                productionHolder.addProduction(listOf(TokenRange(shouldBeFenceEnd, MarkdownText.FENCE_CONTENT)))
            }
        }
        return CancellationActions.CANCEL_ALL
    }

    public override fun canHandle(pos: TextPosition): Boolean {
        return true
    }
}
