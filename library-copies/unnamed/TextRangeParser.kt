// Library copy of org.jetbrains markdown 0.7.3 MarkdownParser.InlineExpandingASTNodeBuilder (inline parsing of paragraphs, headings and cells); nothing in the app creates it, out of the build: the build uses the library itself.
package unnamed

import kotlin.ranges.IntRange

/**
 * Overrides tokenizeText so that paragraph, ATX and setext heading content, and table cell nodes
 * are parsed into inline trees; every other node type falls through to the base implementation.
 */
class TextRangeParser(
    val parser: FacebookProfileMarkdownParser,
    text: String
) : ServiceAdapter(text) {


    override fun tokenizeText(tokenType: NamedItem, startOffset: Int, endOffset: Int): List<Node> {
        when (tokenType) {
            MarkdownNodeTypes.PARAGRAPH,
            TokenKinds.ATX_CONTENT,
            TokenKinds.SETEXT_CONTENT,
            ExtendedTokenKinds.CELL -> {

                val source = this.text as CharSequence

                // The lexer and its state are primed over exactly startOffset to endOffset, and
                // the first token is read before TokensStore is built from the lexer.
                val lexerState = LexerState()
                val lexer = InlineLexer(lexerState)
                lexer.text = source
                lexer.start = startOffset
                lexer.end = endOffset
                lexerState.buffer = source
                lexerState.currentPos = startOffset
                lexerState.startRead = startOffset
                lexerState.markedPos = startOffset
                lexerState.atEnd = false
                lexerState.endRead = endOffset
                lexerState.state = 0
                lexer.tokenType = lexer.advance()
                lexer.tokenStart = lexerState.currentPos
                lexer.findTokenEnd()

                val tokensCache = TokensStore(lexer)
                // The range is inclusive, so its last value equals tokens.size, one past the final
                // token index.
                val range = IntRange(0, tokensCache.tokens.size)

                // Split the token range at line ends
                val ranges = mutableListOf<IntRange>()
                var start = range.first
                val end = range.last

                // Each EOL token closes the current range and is left out of every range, and runs
                // between consecutive EOLs add nothing. For example, tokens A B EOL C (size 4)
                // first give 0..1; start then becomes 3, and since 3 < 4, the range 3..4 is added.
                for (i in start until end) {

                    if (TokenCursor(tokensCache, i, 9).type() == TokenKinds.EOL) {

                        if (start < i) {
                            ranges.add(IntRange(start, i - 1))
                        }

                        start = i + 1
                    }
                }

                if (start < end) {
                    ranges.add(IntRange(start, end))
                }

                val parsedNodes = ArrayList<TokenRange>()
                var rangesToProcess = ArrayList<List<IntRange>>()
                rangesToProcess.add(ranges)
                // The steps run in the listed order. Each step parses every range list handed on
                // by the previous step, and its nodes are collected. Only the rangesToParse it
                // returns are passed to the next step.
                for (step in listOf<InlineParsingStep>(
                    TokenGlueProcessor(listOf(TokenKinds.AUTOLINK, ExtendedTokenKinds.GFM_AUTOLINK)),
                    TokenRangeGluer(0),
                    TokenRangeGluer(3),
                    TokenRangeGluer(1),
                    TokenRangeGluer(2),
                    TokenRangeGluer(4),
                    TokenGlueProcessor(
                        DelimiterRule(0),
                        DelimiterRule(1),
                    ),
                )) {
                    val nextRanges = ArrayList<List<IntRange>>()
                    for (rangeList in rangesToProcess) {
                        val result = step.parse(tokensCache, rangeList)
                        parsedNodes.addAll(result.nodes)
                        nextRanges.addAll(result.rangesToParse)
                    }
                    rangesToProcess = nextRanges
                }

                // All collected nodes, plus one node spanning the whole range with the original
                // tokenType, are built into one tree over the full source, and that tree is the
                // only element returned.
                return listOf(
                    InlineTreeBuilder(
                        ServiceAdapter(0, source),
                        tokensCache
                    )
                        .build(
                            parsedNodes + TokenRange(
                                range,
                                tokenType
                            )
                        )
                )
            }
        }

        return super.tokenizeText(
            tokenType,
            startOffset,
            endOffset
        )
    }
}
