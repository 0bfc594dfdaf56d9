// Library copy of intellij-markdown's GitHubTableMarkerBlock (GFM pipe tables; MarkerBlockImpl over MarkdownConstraints, called ConstraintState/ParseConstraints here); nothing in the app names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

/**
 * Builds one table's tokens: construction emits the header row, the first nextState call marks the
 * separator line, and each later call emits one ROW with its cells, all sent to productionHolder.
 */
class PipeTableParser(
    pos: TextPosition,
    constraints: ParseConstraints,
    @JvmField val productionHolder: ProductionCollector,
    @JvmField val maxCellCount: Int,
) : ConstraintState(constraints, TypeRangeBuilder(productionHolder)) {

    /**
     * Header tokens are emitted here, so the header line is tokenized before any nextState call.
     */
    init {
        // the header line opens the table
        productionHolder.addProductions(
            listOf(
                TokenRange(
                    pos.offset..pos.remainingLength(),
                    TableElementTypes.HEADER
                )
            )
        )
        productionHolder.addProductions(splitCells(pos))
    }

    override fun defaultAction(): BlockClosing = BlockClosing.DONE

    override val output
        get() = TableElementTypes.TABLE

    /**
     * Always false, so ending the table is left to what nextState returns.
     */
    override fun isDone(): Boolean {
        return false
    }

    /**
     * Counts nextState calls; 1 means the line right after the header, which is treated as the
     * separator without checking its text.
     */
    @JvmField
    var rowCount = 0

    override fun indexOf(pos: TextPosition): Int {
        return pos.remainingLength()
    }

    override fun nextState(pos: TextPosition, currentConstraints: ParseConstraints): CancellationActions {
        rowCount += 1
        // separator line below the header
        if (rowCount == 1) {
            productionHolder.addProductions(
                listOf(
                    TokenRange(
                        pos.offset + 1..pos.remainingLength(),
                        TableTokenTypes.SEPARATOR
                    )
                )
            )
            return CancellationActions.CANCEL_ALL
        }

        // body rows case
        if (!pos.lineText.contains('|')) return CancellationActions.DEFAULT_DONE

        val cells = splitCells(pos)
        // A line that yields no tokens ends the table instead of emitting an empty ROW.
        if (cells.isEmpty()) {
            return CancellationActions.DEFAULT_DONE
        }
        // The ROW spans from the first to the last token splitCells produced, either of which may
        // be a SEPARATOR, and is added ahead of those tokens.
        productionHolder.addProductions(listOf(
            TokenRange(
                cells.first().range.first..cells.last().range.last,
                TableElementTypes.ROW
            )
        ) + cells)
        return CancellationActions.CANCEL_ALL
    }

    fun splitCells(pos: TextPosition): ArrayList<TokenRange> {
        val result = ArrayList<TokenRange>()
        val initialOffset = pos.offset
        var offset = initialOffset
        val line = pos.lineText
        // With column -1, content starts one past the length the constraints consume; otherwise
        // cell offsets start right at pos.offset.
        val contentStartIndex =
            if (pos.column == -1) ConstraintsText.consumedLength(constraints, line) + 1
            else 0
        offset += contentStartIndex // start cell after initial pipe

        val cells = ExploreUtils.splitUnescapedPipes(
            ConstraintsText.stripConstraints(constraints, line)
        )
        var cellCount = 0
        for ((i, cell) in cells.withIndex()) {
            if (cell.isNotBlank() || i in 1..cells.lastIndex - 1) { // exclude blank head and tail
                result.add(TokenRange(offset..offset + cell.length, TableTokenTypes.CELL))
                cellCount++
            }
            offset += cell.length
            // no separator after the last cell
            if (i < cells.lastIndex) {
                result.add(
                    TokenRange(offset..offset + 1, TableTokenTypes.SEPARATOR)
                )
            }
            offset += 1 // skip the pipe
            // Example, maxCellCount 2 with pieces "", "a", "b", "c": the blank head is skipped,
            // "a" and "b" become CELLs, then the rest of the line becomes one SEPARATOR, so "c" is
            // never a CELL.
            if (cellCount >= maxCellCount) {
                // End the table
                if (offset < pos.remainingLength()) {
                    result.add(
                        TokenRange(
                            offset..pos.remainingLength(),
                            TableTokenTypes.SEPARATOR
                        )
                    )
                }
                break
            }
        }
        return result
    }
    override fun canHandle(pos: TextPosition): Boolean = pos.column == -1
}
