// Library copy of org.jetbrains markdown 0.7.3 EmphStrongDelimiterParser / StrikeThroughDelimiterParser (kinds 0/1), reached only from TextRangeParser, out of the build: the build uses the library itself.
package unnamed

/**
 * Delimiter handling for emphasis (type 0) and for strikethrough (any other type).
 */
public class DelimiterRule(@JvmField public val delimeterType: Int) : Delays() {
    /**
     * Turns matched delimiters into result ranges by walking the list from last to first. A pair
     * is emitted only from its opener, which is an entry whose closerIndex is not -1, and the type
     * decides which token kind counts as an opener.
     */
    override fun resolveDelimiters(
        tokens: BookingUrlsUseCase,
        iterator: TokensIterator,
        delimiters: ArrayList<DelimiterRun>,
        result: TaggedHolder4,
    ) {
        when (delimeterType) {
            0 -> {
                // Walking backwards lets a double pair found at index i mark index i - 1 as used,
                // so the next iteration skips it through truncated.
                var i = delimiters.size - 1
                var truncated = false
                while (i >= 0) {
                    if (truncated) {
                        // The previous delimiter was already consumed as part of a pair.
                        truncated = false
                    } else {
                        val opener = delimiters[i]
                        val position = opener.position
                        if (opener.type == TokenKinds.EMPH && opener.closerIndex != -1) {
                            // isDoublePair chooses between strong and plain emphasis. When it is
                            // true, the delimiter just before this one belongs to the same match
                            // and is skipped on the next round.
                            truncated = EmphasisPairing.isDoublePair(delimiters, i, opener.closerIndex)
                            val closer = delimiters[opener.closerIndex]
                            result.addResult(
                                if (truncated) {
                                    // The range is widened by one on each side to cover the second
                                    // delimiter at both ends. An opener at 5 with its closer at 10
                                    // gives STRONG over 4..12.
                                    TokenRange(
                                        IntRange(position - 1, closer.position + 2),
                                        MarkdownNodeTypes.STRONG
                                    )
                                } else {
                                    // The same pair read as single delimiters gives EMPH over
                                    // 5..11, with the closer's token included.
                                    TokenRange(
                                        IntRange(position, closer.position + 1),
                                        MarkdownNodeTypes.EMPH
                                    )
                                }
                            )
                        }
                    }
                    i--
                }
            }
            else -> {
                var i = delimiters.size - 1
                var truncated = false
                while (i >= 0) {
                    if (truncated) {
                        // The previous delimiter was already consumed as part of a pair.
                        truncated = false
                    } else {
                        val opener = delimiters[i]
                        if (opener.type == StrikethroughTokens.TILDE && opener.closerIndex != -1) {
                            truncated = EmphasisPairing.isDoublePair(delimiters, i, opener.closerIndex)
                            val closer = delimiters[opener.closerIndex]
                            // Only a double pair yields STRIKETHROUGH, spanning one token past
                            // each side. A single matched tilde pair adds no range.
                            if (truncated) {
                                result.addResult(
                                    TokenRange(
                                        IntRange(opener.position - 1, closer.position + 2),
                                        StrikethroughNodes.STRIKETHROUGH
                                    )
                                )
                            }
                        }
                    }
                    i--
                }
            }
        }
    }

    /**
     * Records the delimiter run that starts at the iterator's token and returns how many tokens it
     * spans. It returns 0 when that token is not a delimiter of this rule's kind.
     */
    override fun consumeDelimiters(
        tokens: BookingUrlsUseCase,
        iterator: AlertDialogBuilder,
        delimiters: ArrayList<DelimiterRun>,
    ): Int {
        when (delimeterType) {
            0 -> {
                if (iterator.currentType() == TokenKinds.EMPH) {
                    // The run's character is read from the source text at the first token's start,
                    // so runs of different characters stay separate.
                    val char = (iterator.data as BookingUrlsUseCase).charAt(iterator.tokenAt(0).start)
                    var last = iterator
                    var runLength = 1
                    var count = 0
                    // Extend the run over following delimiters with the same character, at most 50 of them.
                    while (count < 50 && last.nextType() == TokenKinds.EMPH) {
                        // Peeks at the following token's character. A different character ends the
                        // run without moving last.
                        val next = last.advance()
                        if ((next.data as BookingUrlsUseCase).charAt(next.tokenAt(0).start) != char) {
                            break
                        }
                        last = last.advance()
                        runLength++
                        count++
                    }
                    // The last argument is true only for '*', so that character is judged
                    // differently from the others.
                    val flags = Delays.canOpenAndClose(
                        tokens,
                        iterator,
                        last,
                        when (char) {
                            '*' -> true
                            else -> false
                        }
                    )
                    val canOpen = flags.component1()
                    val canClose = flags.component2()
                    var i = 0
                    while (i < runLength) {
                        // Each token of the run gets its own entry at consecutive positions, all
                        // sharing the same length and flags. Three '*' tokens at position 7 give
                        // entries at 7, 8 and 9, each with length 3.
                        delimiters.add(DelimiterRun(TokenKinds.EMPH, iterator.position + i, runLength, canOpen, canClose, char))
                        i++
                    }
                    // Because of the 50-step cap, the count returned is at most 51.
                    return runLength
                }
                return 0
            }
            else -> {
                if (iterator.currentType() == StrikethroughTokens.TILDE) {
                    var runLength = 1
                    var last = iterator
                    var count = 0
                    // Extend the run over following tilde delimiters, at most 50 of them.
                    while (count < 50 && last.nextType() == StrikethroughTokens.TILDE) {
                        last = last.advance()
                        runLength++
                        count++
                    }
                    // Tildes need no character check, and the final argument here is always true.
                    val flags = Delays.canOpenAndClose(tokens, iterator, last, true)
                    val canOpen = flags.component1()
                    val canClose = flags.component2()
                    var i = 0
                    while (i < runLength) {
                        // Unlike emphasis, every tilde entry stores a run length of 0.
                        delimiters.add(DelimiterRun(StrikethroughTokens.TILDE, iterator.position + i, 0, canOpen, canClose, '~'))
                        i++
                    }
                    return runLength
                }
                return 0
            }
        }
    }
}
