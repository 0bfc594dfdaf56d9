// Library copy of org.jetbrains markdown 0.7.3 sequential parsers BacktickParser, ImageParser, InlineLinkParser, ReferenceLinkParser and their kin (kinds 0-4), reached only from TextRangeParser, out of the build: the build uses the library itself.
package unnamed

import kotlin.ranges.IntRange

/**
 * Splits a token sequence into recognized inline constructs and leftover runs, choosing one of
 * five scans by mode. Each scan walks a RangeCursor over rangesToGlue. When a scan recognizes a
 * construct, it records a node and/or a match in a fresh TaggedHolder4 and jumps past the
 * construct's end. Every other token index is folded into contiguous runs, which go to
 * addRangesToProcess at the end. All scans share the same run bookkeeping: the last index and the
 * run start advance together, and any gap in indices closes the current run.
 */
class TokenRangeGluer(val mode: Int) : TokenProcessor {
    override fun glueRanges(
        tokens: BookingUrlsUseCase,
        rangesToGlue: List<IntRange>
    ): TaggedHolder4 {
        // Modes 2 and 4 differ only in the finder called at an opening bracket, and any mode
        // outside 0-3 takes the readSpan path.
        return when (mode) {
            0 -> glueEmphasisDelimiters(tokens, rangesToGlue)
            1 -> glueLinks(tokens, rangesToGlue)
            2 -> glueWithFinder(tokens, rangesToGlue) { findLinkMatch(it) }
            3 -> glueStrongDelimiters(tokens, rangesToGlue)
            else -> glueWithFinder(tokens, rangesToGlue) { readSpan(it) }
        }
    }

    /**
     * Pairs backtick tokens into CODE_SPAN nodes; an opener with no matching closer is treated as
     * an ordinary token and joins the current run.
     */
    private fun glueEmphasisDelimiters(
        tokens: BookingUrlsUseCase,
        rangesToGlue: List<IntRange>
    ): TaggedHolder4 {
        val holder = TaggedHolder4(29)
        val gluedRanges = ArrayList<IntRange>()
        var start: AlertDialogBuilder = RangeCursor(tokens, rangesToGlue)
        // -239 marks that no range has been started yet
        var lastIndex = -239
        var gluedStart = -239

        while (start.type() != null) {
            val index = start.index
            if (start.type() == TokenKinds.BACKTICK || start.type() == TokenKinds.ESCAPED_BACKTICKS) {
                var candidate = start.next()
                // an escaped opening delimiter is two characters shorter, an escaped closing one only one
                val lhsDelimiterLength = if (start.type() == TokenKinds.ESCAPED_BACKTICKS) 2 else 0
                val delimiterOffset = start.offset() - lhsDelimiterLength
                var end: AlertDialogBuilder? = null
                while (candidate.type() != null) {
                    if (candidate.type() == TokenKinds.BACKTICK || candidate.type() == TokenKinds.ESCAPED_BACKTICKS) {
                        val rhsDelimiterLength = if (candidate.type() == TokenKinds.ESCAPED_BACKTICKS) 1 else 0
                        // Opener and closer match when their adjusted offsets are equal: an
                        // escaped opener at offset 3 gives 1, so it is closed by a plain backtick
                        // at offset 1 or an escaped one at offset 2.
                        if (candidate.offset() - rhsDelimiterLength == delimiterOffset) {
                            end = candidate
                            break
                        }
                    }
                    candidate = candidate.next()
                }
                // The node runs from the opener's index to end.index + 1, and only the first equal
                // closer after the opener is used.
                if (end != null) {
                    holder.addNode(
                        TokenRange(
                            IntRange(
                                index,
                                end.index + 1
                            ), MarkdownNodeTypes.CODE_SPAN
                        )
                    )
                    // Resuming after the closer skips the span's tokens, and because lastIndex is
                    // not updated, the next kept token opens a new run.
                    start = end.next()
                    continue
                }
            }
            // Example: kept indices 0 and 1, then a span over 2-4, then 5: at 5, lastIndex is 1,
            // so run 0..1 is closed and a new run starts at 5.
            if (lastIndex + 1 != index) {
                if (gluedStart != -239) {
                    gluedRanges.add(IntRange(gluedStart, lastIndex))
                }
                gluedStart = index
            }
            start = start.next()
            lastIndex = index
        }
        // Closes the last open run; if no token was kept, no range is added and the holder gets an
        // empty list.
        if (gluedStart != -239) {
            gluedRanges.add(IntRange(gluedStart, lastIndex))
        }
        holder.addRangesToProcess(gluedRanges)
        return holder
    }

    private fun glueLinks(tokens: BookingUrlsUseCase, rangesToGlue: List<IntRange>): TaggedHolder4 {
        val holder = TaggedHolder4(29)
        val gluedRanges = ArrayList<IntRange>()
        var cursor: AlertDialogBuilder = RangeCursor(tokens, rangesToGlue)
        var last = -239
        var rangeStart = -239

        while (cursor.type() != null) {
            val position = cursor.index
            // An image starts at an exclamation mark whose current() is LBRACKET, and matching
            // begins from the following token.
            if (cursor.type() == TokenKinds.EXCLAMATION_MARK && cursor.current() == TokenKinds.LBRACKET) {
                // findLinkMatch is tried first, and readSpan is used only when it returns null.
                val match = findLinkMatch(cursor.next()) ?: readSpan(cursor.next())
                if (match != null) {
                    val start = match.start
                    // The IMAGE node spans from the exclamation mark to match.start.index + 1, and
                    // the match itself is also added as a result.
                    holder.addNode(
                        TokenRange(
                            IntRange(
                                position,
                                start.index + 1
                            ), MarkdownNodeTypes.IMAGE
                        )
                    )
                    holder.addResult(match)
                    cursor = start.next()
                    continue
                }
            }
            if (last + 1 != position) {
                if (rangeStart != -239) {
                    gluedRanges.add(IntRange(rangeStart, last))
                }
                rangeStart = position
            }
            cursor = cursor.next()
            last = position
        }
        if (rangeStart != -239) {
            gluedRanges.add(IntRange(rangeStart, last))
        }
        holder.addRangesToProcess(gluedRanges)
        return holder
    }

    /**
     * Records only matches, no nodes: at each LBRACKET the finder is asked, and on success the
     * match is added and the cursor resumes after match.start.
     */
    private fun glueWithFinder(
        tokens: BookingUrlsUseCase,
        rangesToGlue: List<IntRange>,
        finder: (AlertDialogBuilder) -> TokenMatch?
    ): TaggedHolder4 {
        val holder = TaggedHolder4(29)
        val gluedRanges = ArrayList<IntRange>()
        var cursor: AlertDialogBuilder = RangeCursor(tokens, rangesToGlue)
        var last = -239
        var rangeStart = -239

        while (cursor.type() != null) {
            if (cursor.type() == TokenKinds.LBRACKET) {
                val match = finder(cursor)
                if (match != null) {
                    cursor = match.start.next()
                    holder.addResult(match)
                    continue
                }
            }
            // Position is read only after the bracket check, so a matched bracket never enters the
            // runs, and the next kept token starts a new run.
            val position = cursor.index
            if (last + 1 != position) {
                if (rangeStart != -239) {
                    gluedRanges.add(IntRange(rangeStart, last))
                }
                rangeStart = position
            }
            cursor = cursor.next()
            last = position
        }
        if (rangeStart != -239) {
            gluedRanges.add(IntRange(rangeStart, last))
        }
        holder.addRangesToProcess(gluedRanges)
        return holder
    }

    /**
     * Pairs emphasis DELIMITER tokens: an opener takes the first later delimiter with the same
     * offset(), producing EMPHASIS when that offset is 1 and STRONG_EMPHASIS otherwise.
     */
    private fun glueStrongDelimiters(
        tokens: BookingUrlsUseCase,
        rangesToGlue: List<IntRange>
    ): TaggedHolder4 {
        val holder = TaggedHolder4(29)
        val gluedRanges = ArrayList<IntRange>()
        var currentCursor: AlertDialogBuilder = RangeCursor(tokens, rangesToGlue)
        var lastIndex = -239
        var gluedStart = -239

        while (currentCursor.type() != null) {
            val index = currentCursor.index
            if (currentCursor.type() == EmphasisTokenTypes.DELIMITER) {
                var candidate = currentCursor.next()
                val style = currentCursor.offset()
                var em: AlertDialogBuilder? = null
                // the closing delimiter must have the same length as the opening one
                while (candidate.type() != null) {
                    // Example: an opener with offset 2 skips a delimiter of offset 1 and closes on
                    // the next one of offset 2, giving STRONG_EMPHASIS.
                    if (candidate.type() == EmphasisTokenTypes.DELIMITER && candidate.offset() == style) {
                        em = candidate
                        break
                    }
                    candidate = candidate.next()
                }
                if (em != null) {
                    val end = em.index
                    if (currentCursor.offset() == 1) {
                        holder.addNode(
                            TokenRange(
                                IntRange(index, end + 1),
                                EmphasisNodeTypes.EMPHASIS
                            )
                        )
                    } else {
                        holder.addNode(
                            TokenRange(
                                IntRange(index, end + 1), EmphasisNodeTypes.STRONG_EMPHASIS
                            )
                        )
                    }
                    // Tokens between opener and closer are skipped, not added to runs; an
                    // unmatched delimiter falls through as an ordinary token.
                    currentCursor = em.next()
                    continue
                }
            }
            if (lastIndex + 1 != index) {
                if (gluedStart != -239) {
                    gluedRanges.add(IntRange(gluedStart, lastIndex))
                }
                gluedStart = index
            }
            currentCursor = currentCursor.next()
            lastIndex = index
        }
        if (gluedStart != -239) {
            gluedRanges.add(IntRange(gluedStart, lastIndex))
        }
        holder.addRangesToProcess(gluedRanges)
        return holder
    }
}
