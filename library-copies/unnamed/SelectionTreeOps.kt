// Library copy of kotlinx-datetime's internal parser-structure concatenation (List<ParserStructure>.concat: prepend each structure to the following ones, merge adjacent plain-text operations); nothing in the app names normalizeSelectionTree, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

/**
 * Folds the trees into one by prepending each onto the ones after it, then merges adjacent
 * text blocks and moves trailing text onto the branches that start with text.
 */
internal fun List<SelectionTree>.normalizeSelectionTree(): SelectionTree = normalizeNode(
    node = foldRight(
        SelectionTree(
            operations = emptyList(),
            followedBy = emptyList(),
        ),
        ::prependTree,
    ),
    pendingText = emptyList(),
)

/**
 * With no children, the tree's operations are joined with the next tree's operations, and the next
 * tree's children become the result's children. For example, ops [a] with no children, followed by
 * ops [b] with children [c], gives ops [a, b] with children [c].
 */
private fun prependTree(tree: SelectionTree, followedBy: SelectionTree): SelectionTree {
    if (tree.followedBy.isEmpty()) {
        return SelectionTree(
            operations = tree.operations + followedBy.operations,
            followedBy = followedBy.followedBy,
        )
    }
    // A tree that branches keeps its own operations and appends the next tree to the end of every
    // branch, so children [x, y] become two paths that both end in the same following structure.
    return SelectionTree(
        operations = tree.operations,
        followedBy = tree.followedBy.map { child ->
            prependTree(child, followedBy)
        },
    )
}

/**
 * ParserAction operations are left out of the node's own operations and passed down in childText.
 * They build up along the path and land in a new node below each leaf.
 */
private fun normalizeNode(
    node: SelectionTree,
    pendingText: List<TreeOperation>,
): SelectionTree {
    val operations = mutableListOf<TreeOperation>()
    val childText = pendingText.toMutableList()
    // Stays null while no text is waiting. Each run of TextBlocks goes into one buffer, so [T(a),
    // T(b)] becomes T([a, b]).
    var textBuffer: MutableList<TextItem>? = null

    fun flushTextBuffer() {
        val buffer = textBuffer ?: return
        operations += TreeOperation.TextBlock(buffer)
        textBuffer = null
    }

    node.operations.forEach { operation ->
        when (operation) {
            is TreeOperation.TextBlock -> {
                val buffer = textBuffer
                if (buffer == null) {
                    textBuffer = operation.items.toMutableList()
                } else {
                    buffer.addAll(operation.items)
                }
            }

            is ParserAction -> {
                childText += operation
            }

            else -> {
                // Pending text is written out before any other operation so that text still comes
                // before it. A ParserAction does not write out the buffer, so text on both sides
                // of an action merges into one block.
                flushTextBuffer()
                operations += operation
            }
        }
    }

    // A normalized child with no operations but with children of its own is replaced by those
    // children. For example, a child with ops [] and children [p, q] adds p and q at this level.
    val flattenedChildren = node.followedBy.flatMap { child ->
        val normalizedChild = normalizeNode(child, childText)
        if (normalizedChild.operations.isEmpty() && normalizedChild.followedBy.isNotEmpty()) {
            normalizedChild.followedBy
        } else {
            listOf(normalizedChild)
        }
    }.ifEmpty {
        // Only a leaf reaches this point. It gains one child that holds every action collected
        // along its path.
        listOf(
            SelectionTree(
                operations = childText,
                followedBy = emptyList(),
            ),
        )
    }

    // With no trailing text, the node is finished as it stands.
    val buffer = textBuffer ?: return SelectionTree(
        operations = operations,
        followedBy = flattenedChildren,
    )

    // If no child starts with text, the trailing text stays as this node's last operation.
    if (flattenedChildren.none { it.operations.firstOrNull() is TreeOperation.TextBlock }) {
        operations += TreeOperation.TextBlock(buffer)
        return SelectionTree(
            operations = operations,
            followedBy = flattenedChildren,
        )
    }

    // Otherwise the trailing text moves into every child. It merges with a child's leading text
    // block, so buffer [x] and a child starting with T([y]) give T([x, y]); in any other child it
    // is placed in front.
    val rewrittenFollowedBy = flattenedChildren.flatMap { child ->
        when (val firstOperation = child.operations.firstOrNull()) {
            is TreeOperation.TextBlock -> {
                listOf(
                    SelectionTree(
                        operations = listOf<TreeOperation>(TreeOperation.TextBlock(buffer + firstOperation.items)) +
                            child.operations.drop(1),
                        followedBy = child.followedBy,
                    ),
                )
            }

            // A child with no operations gets the text block as its only operation and keeps its
            // own children.
            null -> {
                listOf(
                    SelectionTree(
                        operations = listOf<TreeOperation>(TreeOperation.TextBlock(buffer)),
                        followedBy = child.followedBy,
                    ),
                )
            }

            else -> {
                listOf(
                    SelectionTree(
                        operations = listOf<TreeOperation>(TreeOperation.TextBlock(buffer)) + child.operations,
                        followedBy = child.followedBy,
                    ),
                )
            }
        }
    }

    return SelectionTree(
        operations = operations,
        followedBy = rewrittenFollowedBy,
    )
}
