// Library copy of JetBrains markdown's InlineBuilder (org.intellij.markdown.parser: the TreeBuilder that fills the text gaps between a node's children with tokens before creating the node); nothing in the app names it, out of the build: the build uses the library itself (markdown-jvm).
package unnamed

/**
 * This strategy fills out the token gaps of [AstNode] creation: the text between the children
 * of a node is turned into text tokens before the node itself is created.
 */
class GapFillingStrategy(
    private val service: EmojiEditTextHelper,
) : AbstractDatabase(service) {

    /**
     * Children are not attached one by one; createNode receives them all together.
     */
    override fun attachChildren(node: RangeEdge, currentChildren: List<AstNodeRange>) {
        // no-op
    }

    override fun createNode(
        node: RangeEdge,
        currentChildren: List<AstNodeRange>,
        childrenDone: Boolean,
    ): AstNodeRange {
        val rangeInfo = node.info
        val nodeName = rangeInfo.type
        val start = rangeInfo.range.first
        val end = rangeInfo.range.last

        // An enabled token kind becomes a single token: only the first token from tokenizeText is
        // kept, and children are ignored.
        if (nodeName is TokenKind && nodeName.enabled) {
            val first = service.tokenizeText(nodeName, start, end).first()
            return AstNodeRange(
                astNode = first,
                startOffset = start,
                endOffset = end
            )
        }

        var textCursor = start
        val newList = ArrayList<AstNode>(currentChildren.size)

        val firstChild = currentChildren.firstOrNull()
        // With no children this is end, so the whole start..end range becomes one text run.
        val firstChildOffset = firstChild?.startOffset ?: end
        if (start != firstChildOffset) {
            newList.addAll(
                elements = service.tokenizeText(
                    kind = TokenKinds.TEXT,
                    start = textCursor,
                    end = firstChildOffset
                )
            )
        }

        textCursor = firstChildOffset

        // Gaps come from consecutive children, so children must be in offset order. For range
        // 0..10 with children 2..4 and 6..8 the output is: text 0..2, child, text 4..6, child,
        // text 8..10.
        for (i in 1 until currentChildren.size) {
            val parentRange = currentChildren[i - 1]
            val childRange = currentChildren[i]

            newList.add(parentRange.astNode)
            textCursor = parentRange.endOffset

            val nextChildStart = childRange.startOffset
            if (textCursor != nextChildStart) {
                newList.addAll(
                    elements = service.tokenizeText(
                        kind = TokenKinds.TEXT,
                        start = textCursor,
                        end = nextChildStart
                    )
                )
            }
        }

        // The loop only adds child i-1, so the last child is added here.
        if (currentChildren.isNotEmpty()) {
            newList.add(currentChildren.last().astNode)
            textCursor = currentChildren.last().endOffset
        }

        if (textCursor != end) {
            newList.addAll(
                elements = service.tokenizeText(
                    kind = TokenKinds.TEXT,
                    start = textCursor,
                    end = end
                )
            )
        }

        val astNode = service.createNode(nodeName, newList)
        return AstNodeRange(
            astNode = astNode,
            startOffset = start,
            endOffset = end
        )
    }
}
