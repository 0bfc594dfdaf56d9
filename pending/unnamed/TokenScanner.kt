/*
 * Splits text into markup tokens by driving BaseLexer's tables and the lexer state it holds.
 * nextToken runs a table-driven DFA from the start state of the current mode and keeps the longest
 * accepting match. It maps that match's state to an action number. The action then returns a token
 * kind, moves the match end through pushBack or position, switches mode through modeStack, or
 * rescans. advanceToken calls nextToken, records where the previous match ended, and skips a token
 * equal to previousToken when that token is one of the ignored kinds.
 */
package unnamed

class TokenScanner(val baseLexer: BaseLexer) {
    /**
     * Compared with each newly scanned token by advanceToken; nothing in this class assigns it.
     */
    var previousToken: NamedItem? = null
    /**
     * The token most recently returned by nextToken inside advanceToken; null once input is
     * exhausted.
     */
    var currentToken: NamedItem? = null
    var startOffset = 0
    var endOffset = 0
    var depth = 0
    /**
     * End of the match that preceded the latest scan, set by advanceToken.
     */
    var tokenEnd = 0
    var input: CharSequence = ""

    companion object {
        // Token kinds for which a repeat of the previous token is skipped
        @JvmField
        val ignoredTokens: Set<NamedItem> = setOf(
            TokenKinds.TEXT, TokenKinds.WHITE_SPACE, TokenKinds.SINGLE_QUOTE, TokenKinds.DOUBLE_QUOTE, TokenKinds.LPAREN,
            TokenKinds.RPAREN, TokenKinds.LBRACKET, TokenKinds.RBRACKET, TokenKinds.EXCLAMATION_MARK
        )
    }

    /**
     * Returns the next token kind, or null when input is exhausted; actions that yield no token
     * loop back and scan again from lexer.position, and an unknown action throws Error.
     */
    fun nextToken(): NamedItem? {
        val lexer = baseLexer
        val modeStack = lexer.modeStack
        val sentinels = lexer.sentinels
        // limit and input are local copies, reloaded when the scan reaches limit before the lexer
        // is at its end.
        var limit = lexer.limit
        var input = lexer.input
        val transitions = BaseLexer.transitions
        val rowOffsets = BaseLexer.rowOffsets
        val acceptFlags = BaseLexer.acceptFlags
        while (true) {
            // Prepare for new match
            var position = lexer.position
            lexer.start = position
            lexer.end = position
            // Each mode has its own start state; lexer.state tracks the DFA state as characters
            // are consumed.
            var match = BaseLexer.startStates[lexer.mode]
            lexer.state = match
            var markedPos = position
            // Bit 1 of acceptFlags marks an accepting state; a non-accepting start leaves match at
            // -1, so an empty match is not taken.
            if ((acceptFlags[match] and 1) != 1) {
                match = -1
            }

            // Execute DFA
            var codePoint: Int
            while (true) {
                // At limit the scan stops with code point -1; unless atEnd is set, end is recorded
                // and position is rewound to the last accepted end.
                if (position >= limit) {
                    if (!lexer.atEnd) {
                        lexer.end = position
                        lexer.position = markedPos
                        input = lexer.input
                        limit = lexer.limit
                    }
                    codePoint = -1
                    break
                }
                codePoint = input[position].code
                // A high surrogate followed by a low one is folded into one code point, as
                // Character.toCodePoint does: 0xD83D then 0xDE00 gives (0xD83D shl 10) + 0xDE00 -
                // 56613888 = 0x1F600.
                if (Character.isHighSurrogate(codePoint.toChar())) {
                    val next = position + 1
                    if (next < input.length) {
                        val low = input[next]
                        if (Character.isLowSurrogate(low)) {
                            // Combine the surrogate pair into one code point
                            codePoint = (codePoint shl 10) + low.code - 56613888
                        }
                    }
                }
                // Supplementary code points (65536 and up) take two chars, so position skips both
                // halves.
                position += if (codePoint >= 65536) 2 else 1
                // The next state sits at the character's class plus the current state's row
                // offset; -1 means no transition and ends the match at the last accepting point.
                val nextState = transitions[CharClasses.classOf(codePoint) + rowOffsets[lexer.state]]
                if (nextState == -1) {
                    break
                }
                lexer.state = nextState
                val attributes = acceptFlags[nextState]
                if ((attributes and 1) != 1) {
                    continue
                }
                // Bit 8 marks a state that accepts at once without trying a longer match;
                // otherwise scanning goes on, keeping the longest match seen.
                if ((attributes and 8) == 8) {
                    markedPos = position
                    match = nextState
                    break
                }
                markedPos = position
                match = nextState
            }
            // Characters read past the last accepting point are given back by resetting position
            // to markedPos.
            lexer.position = markedPos
            // Input ran out with nothing consumed, so the lexer is flagged atEnd and null signals
            // end of input.
            if (codePoint == -1 && lexer.start == lexer.end) {
                lexer.atEnd = true
                return null
            }
            // Accepting states map to action numbers; a failed match stays -1 and reaches the
            // error branch.
            if (match >= 0) match = BaseLexer.tokenKinds[match]

            when (match) {
                1 -> {
                    // Action 1 consumes nothing: the whole match is pushed back and rescanned
                    // after resetMode.
                    lexer.pushBack(lexer.length())
                    lexer.resetMode()
                    continue
                }

                2 -> return TokenKinds.HTML_TAG

                3 -> return TokenKinds.TEXT

                4 -> return TokenKinds.WHITE_SPACE

                5 -> {
                    // Action 5 splits on the first newline in the match: two or more chars before
                    // it become EOL, exactly one becomes WHITE_SPACE, and the newline is scanned
                    // next.
                    val newlinePos = lexer.input.subSequence(lexer.start, markedPos).toString().indexOf("\n")
                    if (newlinePos >= 2) {
                        lexer.pushBack(lexer.length() - newlinePos)
                        return TokenKinds.EOL
                    }
                    if (newlinePos > 0) {
                        lexer.pushBack(lexer.length() - newlinePos)
                        return TokenKinds.WHITE_SPACE
                    }
                    // Here the match starts with a newline or has none; mode 8 is left at this
                    // point.
                    if (lexer.mode == 8) {
                        lexer.resetMode()
                    }
                    // The LINE_BREAK keeps chars up to the next newline: for "\n  \nx" j stops at
                    // 3 and the token is "\n  ". With no further newline, mode becomes 0 and only
                    // the first char is kept.
                    var j = 1
                    while (j < lexer.length() && lexer.charAt(j) != '\n') {
                        j++
                    }
                    if (j != lexer.length()) {
                        lexer.pushBack(lexer.length() - j)
                    } else {
                        lexer.mode = 0
                        lexer.pushBack(lexer.length() - 1)
                    }
                    return TokenKinds.LINE_BREAK
                }

                6 -> return TokenKinds.ENTITY

                7 -> return CharClasses.tokenForChar(lexer.charAt(0))

                8 -> {
                    // Actions 8, 9, 12 and 16 return their kind only when matchesCondition holds,
                    // and sentinels.fallbackToken otherwise.
                    if (lexer.matchesCondition()) {
                        return SpecialTokens.TILDE
                    }
                    return sentinels.fallbackToken
                }

                9 -> {
                    if (lexer.matchesCondition()) {
                        return TokenKinds.EMPH
                    }
                    return sentinels.fallbackToken
                }

                10 -> return TokenKinds.ESCAPED_BACKTICKS

                11 -> {
                    // An opening backtick run stores its length in markerPos and pushes the
                    // current mode before entering mode 8, so only a run of the same length
                    // (action 14) closes it.
                    if (lexer.matchesCondition()) {
                        lexer.markerPos = lexer.length()
                        modeStack.add(lexer.mode)
                        lexer.mode = 8
                        return TokenKinds.BACKTICK
                    }
                    return sentinels.fallbackToken
                }

                12 -> {
                    if (lexer.matchesCondition()) {
                        return SpecialTokens.DOLLAR
                    }
                    return sentinels.fallbackToken
                }

                13 -> {
                    // Restores the mode saved on modeStack; in mode 8 the extra entry pushed by
                    // action 11 is popped first, so the stack needs two entries there and one
                    // otherwise.
                    if (lexer.charAt(0) == sentinels.closingChar) {
                        if (lexer.mode == 8) {
                            modeStack.pop()
                        }
                        lexer.mode = (modeStack.pop() as Number).toInt()
                        return CharClasses.tokenForChar(lexer.charAt(0))
                    }
                    return sentinels.fallbackToken
                }

                14 -> {
                    // A backtick run as long as the opening one ends the span and clears
                    // markerPos; any other run is still returned as BACKTICK.
                    if (lexer.length() == lexer.markerPos) {
                        lexer.markerPos = 0
                        lexer.resetMode()
                    }
                    return TokenKinds.BACKTICK
                }

                15 -> {
                    // Keep only the first code point of the match
                    var offset = lexer.start
                    // Action 15 cuts the match to its first code point: a surrogate pair moves
                    // position by 2, any other char by 1. A start outside the input, or at its
                    // end, throws IndexOutOfBoundsException.
                    val inputLength = input.length
                    if (offset < 0 || offset > inputLength) {
                        throw IndexOutOfBoundsException()
                    }
                    var count = 0
                    while (offset < inputLength && count < 1) {
                        val next = offset + 1
                        offset = if (Character.isHighSurrogate(input[offset]) && next < inputLength
                            && Character.isLowSurrogate(input[next])
                        ) {
                            offset + 2
                        } else {
                            next
                        }
                        count++
                    }
                    if (count < 1) {
                        throw IndexOutOfBoundsException()
                    }
                    lexer.position = offset
                    return TokenKinds.EOL
                }

                16 -> {
                    if (lexer.matchesCondition()) {
                        return TokenKinds.TEXT
                    }
                    return sentinels.fallbackToken
                }

                17 -> return TokenKinds.AUTOLINK

                18 -> return lexer.tokenOf(TokenKinds.RBRACKET)

                19 -> return lexer.tokenOf(TokenKinds.LBRACKET)

                20 -> {
                    // Trim trailing punctuation and unbalanced closing parentheses from the link
                    var end = lexer.length()
                    var index = end - 1
                    // Action 20 trims an autolink's tail and returns the trimmed chars through
                    // pushBack. Chars from the punctuation list are dropped, and a ')' is dropped
                    // only while it is unmatched. On the first ')' the inner loop counts parens
                    // leftwards, and the excess is how many may go. For "a(b)c)" balance ends at
                    // 1, so the last ')' is cut and 'c' stops the walk, leaving "a(b)c".
                    if (lexer.charAt(index) != '/') {
                        var balance = -1
                        while (-1 < index) {
                            val c = lexer.charAt(index)
                            if (c == ')') {
                                if (balance == -1) {
                                    balance = 0
                                    var k = index
                                    while (-1 < k) {
                                        val inner = lexer.charAt(k)
                                        if (inner == ')') {
                                            balance++
                                        } else if (inner == '(') {
                                            balance--
                                            if (balance <= 0) {
                                                break
                                            }
                                        }
                                        k--
                                    }
                                }
                                if (balance <= 0) {
                                    break
                                }
                                balance--
                            } else if (".,:;!?\"'*_~]`".indexOf(c) == -1) {
                                break
                            }
                            end--
                            index--
                        }
                        lexer.pushBack(lexer.length() - end)
                    } else {
                        // A link ending in '/' keeps a single trailing slash: "a///" is cut to
                        // "a/".
                        while (lexer.charAt(end - 2) == '/') {
                            end--
                        }
                        lexer.pushBack(lexer.length() - end)
                    }
                    return SpecialTokens.GFM_AUTOLINK
                }

                21 -> {
                    // Trailing context: mark accepting positions forward, then walk back to the last valid end
                    var offset = lexer.start
                    var bits = lexer.bitSetCache
                    // The cached bit set is reused and replaced only when it cannot index
                    // input.length.
                    if (bits == null || bits.capacity <= input.length) {
                        bits = SizedBitSet(input.length + 1)
                        lexer.bitSetCache = bits
                    }
                    var state = 5
                    while (state != -1 && offset < lexer.position) {
                        bits.set(offset, (acceptFlags[state] and 1) == 1)
                        var ch = input[offset].code
                        if (Character.isHighSurrogate(ch.toChar())) {
                            val next = offset + 1
                            if (next < input.length) {
                                val low = input[next]
                                if (Character.isLowSurrogate(low)) {
                                    ch = (ch shl 10) + low.code - 56613888
                                }
                            }
                        }
                        offset += if (ch >= 65536) 2 else 1
                        state = transitions[CharClasses.classOf(ch) + rowOffsets[state]]
                    }
                    if (state != -1) {
                        bits.set(offset, (acceptFlags[state] and 1) == 1)
                        offset++
                    }
                    var back: Int
                    while (true) {
                        back = lexer.position
                        if (offset > back) {
                            break
                        }
                        bits.clear(offset)
                        offset++
                    }
                    // Walks backward from position with state 6 until it reaches an offset marked
                    // by the forward pass while in an accepting state; that offset becomes the end
                    // of the TEXT match.
                    var backState = 6
                    while (!bits.get(back) || (acceptFlags[backState] and 1) != 1) {
                        val prev = back - 1
                        var ch = input[prev].code
                        if (Character.isLowSurrogate(ch.toChar()) && prev > 0) {
                            val high = input[back - 2]
                            if (Character.isHighSurrogate(high)) {
                                ch = (high.code shl 10) + ch - 56613888
                            }
                        }
                        back -= if (ch >= 65536) 2 else 1
                        backState = transitions[CharClasses.classOf(ch) + rowOffsets[backState]]
                    }
                    lexer.position = back
                    return TokenKinds.TEXT
                }

                in 22..42 -> continue

                else -> {
                    // Reached for a failed match or an unlisted action; the message is
                    // errorMessages[1], or errorMessages[0] if reading index 1 throws.
                    val messages = BaseLexer.errorMessages
                    val message = try {
                        messages[1]
                    } catch (e: Exception) {
                        messages[0]
                    }
                    throw Error(message)
                }
            }
        }
    }

    /**
     * Scans the next token into currentToken, repeating while it equals previousToken and is one
     * of ignoredTokens; a null token stops the loop. With previousToken TEXT, a run of TEXT tokens
     * is skipped until another kind appears.
     */
    fun advanceToken() {
        var token: NamedItem?
        var previous: NamedItem?
        do {
            val lexer = baseLexer
            val start = lexer.start
            tokenEnd = lexer.length() + start
            token = nextToken()
            currentToken = token
            previous = previousToken
        } while (
            token == previous
            && previous != null
            && previous in ignoredTokens
        )
    }
}
