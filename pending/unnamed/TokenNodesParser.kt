/*
 * Builds markdown AST nodes whose children mix the parsed child nodes with nodes made from the
 * token cache for the gaps around them. createNode walks a node's children in order, adding each
 * child and then the token nodes between it and the next child. It also adds leading and trailing
 * tokens when plain whitespace is allowed. attachChildren keeps a position across calls and turns
 * each token position it passes into leaf node ranges.
 */
package unnamed

import org.intellij.markdown.MarkdownParsingException

/**
 * This class parses nodes to the nodes that represent tokens in markdown
 */
internal class TokenNodesParser(nodeBuilder: MarkdownParserHelper, val tokensCache: BookingUrlsUseCase) : PiNodeBuilder(nodeBuilder) {
    /**
     * -1 means attachChildren has not run yet, so its first call only records the event position.
     */
    private var currentPosition = -1

    private fun collectTokenNodes(
        tokens: BookingUrlsUseCase,
        siblings: ArrayList<AstNode>,
        startOffset: Int,
        step: Int,
        stopAtIndex: Int,
    ) {
        val cursor = ParseCursor(tokens, startOffset, 9)
        var currentIndex = 0
        // Moves by step from the cursor start while the next element has a type and has not
        // reached stopAtIndex; with step -1 the index goes negative.
        while (cursor.elementAt(currentIndex + step).type != null &&
            cursor.elementAt(currentIndex + step).index != stopAtIndex
        ) {
            currentIndex += step
        }
        // Walks back toward 0, farthest element first, tokenizing from each element's index to the
        // index of the element after it; the element at 0 is never added.
        while (currentIndex != 0) {
            siblings.addAll(
                holder.tokenizeText(
                    type = cursor.elementAt(currentIndex).type,
                    startIndex = cursor.elementAt(currentIndex).index,
                    endIndex = cursor.elementAt(currentIndex + 1).index,
                ),
            )
            currentIndex -= step
        }
    }

    override fun createNode(
        event: BuildAction,
        currentNodeChildren: List<AstNodeRange>,
        allowPlainWhiteSpace: Boolean,
    ): AstNodeRange {
        val nodeRange = event.nodeRange
        val type = nodeRange.type

        val startOffset = nodeRange.range.first
        val endOffset = nodeRange.range.last

        val siblings = ArrayList<AstNode>(currentNodeChildren.size)

        if (allowPlainWhiteSpace) {
            collectTokenNodes(tokensCache, siblings, startOffset, -1, -1) // Whitespace preceding the first child
        }

        // Runs once per adjacent pair, so it does nothing for zero or one child; the last child is
        // added after the loop.
        for (i in 1..currentNodeChildren.lastIndex) {
            val current = currentNodeChildren[i]
            val previous = currentNodeChildren[i - 1]

            siblings.add(previous.astNode)

            val nextStartOffset = ParseCursor(tokensCache, current.startOffset, 9).elementAt(0).index
            collectTokenNodes(tokensCache, siblings, previous.endOffset - 1, 1, nextStartOffset)
        }

        if (currentNodeChildren.isNotEmpty()) {
            siblings.add(currentNodeChildren.last().astNode)
        }

        if (allowPlainWhiteSpace) {
            val nextStartOffset = ParseCursor(tokensCache, endOffset, 9).elementAt(0).index
            collectTokenNodes(tokensCache, siblings, endOffset - 1, 1, nextStartOffset) // Whitespace tokens after the last child
        }

        val node = holder.createNode(type, siblings)
        return AstNodeRange(node, startOffset, endOffset)
    }

    override fun attachChildren(event: BuildAction, children: MutableList<AstNodeRange>?) {
        if (currentPosition == -1) {
            currentPosition = event.position
        }
        // Each position from the stored one up to, but not including, the event position becomes
        // leaf ranges one wide; a position without a token type throws.
        while (currentPosition < event.position) {
            val cursor = ParseCursor(tokensCache, currentPosition, 9)
            if (cursor.currentType() == null) {
                throw MarkdownParsingException("")
            }

            val tokenListIterator = holder.tokenizeText(
                type = cursor.currentType(),
                startIndex = cursor.elementAt(0).index,
                endIndex = cursor.elementAt(0).count,
            )
            for (node in tokenListIterator as List<TypedElement>) {
                children?.add(
                    AstNodeRange(node, cursor.position, cursor.position + 1),
                )
            }
            currentPosition++
        }
    }
}
