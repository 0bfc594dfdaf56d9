// Library copy of org.jetbrains markdown 0.7.3 AutolinkParser (mode 0) and EmphasisLikeParser (mode 1), reached only from TextRangeParser, out of the build: the build uses the library itself.
package unnamed

import kotlin.ranges.IntRange

/**
 * The untyped data field holds either a list of autolink start types (mode 0) or an array of
 * processors (mode 1), and glue casts it back according to mode; only the two public constructors
 * keep data and mode consistent.
 */
class TokenGlueProcessor private constructor(val data: Any, val mode: Int) : TokenProcessor {
    constructor(typesAfterLT: List<MarkdownAutolinkTypes>) : this(typesAfterLT, 0)
    constructor(parsers: Array<AutolinkProcessor>) : this(parsers, 1)

    override fun glue(tokens: BookingUrlsUseCase, rangesToGlue: List<TokenRange>): TaggedHolder4 {
        when (mode) {
            0 -> {
                val typesToGlue = data as List<MarkdownAutolinkTypes>
                val holder = TaggedHolder4(29)
                val ranges = ArrayList<IntRange>()
                var text = TokenSink(tokens, rangesToGlue)

                // -239 means no glue run has started yet; the two values hold the token indices of
                // the current run of adjacent non-autolink tokens, and a run ends whenever the
                // next such index is not end + 1.
                var startOfGlueSequence = -239
                var endOfGlueSequence = -239

                while (text.peek() != null) {
                    val currentLeaves = if (text.peek() == TokenKinds.startKind) text.current() else null
                    // A token starts an autolink only when it is of startKind and its current()
                    // value is in typesToGlue; its tokens up to the next endKind are kept out of
                    // the glue runs, and if the input ends first no AUTOLINK result is added.
                    if (currentLeaves != null && currentLeaves in typesToGlue) {
                        val start = text.i

                        while (text.peek() != TokenKinds.endKind && text.peek() != null) {
                            text = text.next()
                        }

                        val endMarker = text.peek()
                        if (endMarker == TokenKinds.endKind) {
                            val end = text.i
                            holder.addResult(
                                TokenRange(IntRange(start, end + 1), MarkdownNodeTypes.AUTOLINK)
                            )
                        }
                    } else {
                        // Example: non-autolink indices 0, 1, 2, an autolink from 3 to 5, then 6
                        // and 7; at 6 the test 2 + 1 != 6 stores 0..2 and opens a run at 6, and
                        // after the loop 6..7 is added, giving [0..2, 6..7] plus an AUTOLINK
                        // result over IntRange(3, 6).
                        if (endOfGlueSequence + 1 != text.i) {
                            if (startOfGlueSequence != -239) {
                                ranges.add(IntRange(startOfGlueSequence, endOfGlueSequence))
                            }
                            startOfGlueSequence = text.i
                        }
                        endOfGlueSequence = text.i
                    }
                    text = text.next()
                }
                if (startOfGlueSequence != -239)
                    ranges.add(IntRange(startOfGlueSequence, endOfGlueSequence))
                holder.addRanges(ranges)
                return holder
            }

            else -> {
                val parsers = data as Array<AutolinkProcessor>

                val holder = TaggedHolder4(29)

                val iterator = TokenSink(tokens, rangesToGlue)
                val delimiterStack = ArrayList<TokenEntry>()
                var curr: AlertDialogBuilder = iterator

                // 1. Let every parser consume tokens at the current position and collect delimiter runs

                outer@ while (curr.peek() != null) {
                    // Every parser gets a turn at each outer step, in array order, and each starts
                    // wherever the previous one left curr; parsers may record delimiter runs in
                    // delimiterStack as they go.
                    var eatCount = 0
                    for (parser in parsers) {
                        val eaten = parser.y(tokens, curr, delimiterStack)
                        eatCount += eaten
                        for (step in 0 until eaten) {
                            if (curr.peek() == null) {
                                break@outer
                            }
                            curr = curr.next()
                        }
                    }
                    if (eatCount == 0) {
                        // couldn't consume at current pos, so consume 1
                        curr = curr.next()
                    }
                }


                // 2. Match closing delimiter runs with earlier opening ones

                val no = -1 // Sentinel
                // state[k] is a skip distance: walking down from a matched entry k by state[k] + 1
                // jumps over the span it encloses, so the opener search never rescans matched
                // pairs.
                val state = Array(delimiterStack.size) { 0 }

                // For each marker there are six lower limits for the opener search, indexed by 3
                // when the closer is opening (else 0) plus delimiterLength % 3; -1 lets the search
                // reach the stack bottom.
                val openersBottom = HashMap<Char, Array<Int>>()

                var firstSameType = 0
                var previousDelimiterPos = -2
                for ((index, closer) in delimiterStack.withIndex()) {
                    val markdownP = delimiterStack[firstSameType].marker
                    var closerPos = closer.index

                    // firstSameType is the first entry of a run of same-marker delimiters at
                    // consecutive positions, and the opener search starts below that run.
                    if (closer.marker != markdownP || previousDelimiterPos != closerPos - 1) {
                        firstSameType = index
                    }

                    if (!closer.canOpen) {
                        previousDelimiterPos = closerPos
                        continue
                    }

                    if (!openersBottom.containsKey(closer.marker)) {
                        openersBottom[closer.marker] = arrayOf(no, no, no, no, no, no)
                    }
                    val lengthMod = closer.delimiterLength % 3
                    val openerBottom = openersBottom[closer.marker]!![(if (closer.opening) 3 else 0) + lengthMod]

                    // -1 once a matching opener has been found
                    var bottomCandidate = firstSameType - state[firstSameType] - 1
                    var j = bottomCandidate
                    while (j > openerBottom) {
                        val opener = delimiterStack[j]
                        if (opener.marker != closer.marker) {
                            j -= (state[j] + 1)
                            continue
                        }

                        val openerNumDelims = opener.delimiterLength

                        // Example of the length rule: an opener of length 1 and a closer of length
                        // 2 sum to 3, so they are rejected unless the opener cannot open and the
                        // closer is not opening; lengths 3 and 3 sum to 6 but are both multiples
                        // of 3, so they match.
                        if (opener.opening && opener.matchIndex < 0 &&
                            (!opener.canOpen && !closer.opening ||
                                (openerNumDelims + closer.delimiterLength) % 3 != 0 ||
                                openerNumDelims % 3 == 0 && lengthMod == 0)
                        ) {
                            // Example: openers at 0 and 1, closer at 2 matching 1; entry 0 is
                            // opening, so newState is 0, state[2] becomes 1, and a later search
                            // passing through 2 jumps by 2 straight to 0.
                            val newState = if (j > 0 && !delimiterStack[j - 1].opening) {
                                state[j - 1] + 1
                            } else {
                                0
                            }
                            state[j] = newState
                            state[index] = index - j + newState

                            closer.opening = false
                            opener.matchIndex = index
                            opener.canOpen = false
                            // -2 is never adjacent to a real position, so the next entry always
                            // starts a new same-type run.
                            closerPos = -2
                            bottomCandidate = -1
                            break
                        }

                        j -= (state[j] + 1)
                    }

                    // No opener was found, so later closers with this marker and slot stop above
                    // this point instead of rescanning it.
                    if (bottomCandidate != -1) {
                        openersBottom[closer.marker]!![lengthMod + (if (closer.opening) 3 else 0)] = bottomCandidate
                    }
                    previousDelimiterPos = closerPos
                }

                // 3. Invoke passed parsers with the next stage
                for (parser in parsers) {
                    // Parsers receive the original iterator, positioned at the first token,
                    // together with the matched stack and the shared holder.
                    parser.v(tokens, iterator, delimiterStack, holder)
                }

                return holder
            }
        }
    }

}
