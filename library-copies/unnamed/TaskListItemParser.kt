// Library copy of JetBrains markdown 0.7.3 GFMConstraints (org.intellij.markdown.flavours.gfm; CommonMarkdownConstraints with the task-list check box: ListItemParser = CommonMarkdownConstraints, ListItemMatch = ListMarkerInfo, EMPTY = BASE); nothing in the app names it, out of the build: the build uses the library itself (markdown-jvm).
package unnamed

/**
 * [ListItemParser] for task list items, e.g. `* [x] Item`
 */
public class TaskListItemParser(
    indents: IntArray,
    types: CharArray,
    isExplicit: BooleanArray,
    topIndex: Int,
    public val changed: Boolean,
) : ListItemParser(indents, types, isExplicit, topIndex) {
    /**
     * Empty state is the shared EMPTY instance, which has no levels.
     */
    override fun empty(): ListItemParser = EMPTY

    override fun createChecked(
        indents: IntArray,
        types: CharArray,
        isExplicit: BooleanArray,
        topIndex: Int,
    ): ListItemParser {
        // Types at or above '\u0080' carry the task mark; strip it and remember whether it was there
        val type = types[types.size - 1]
        // Marked types are shifted back down, e.g. '*' (42) stored as 142 becomes 42 again.
        val changeMark = if (type < '\u0080') type else type - MARK_OFFSET
        types[types.size - 1] = changeMark
        // changed is true only when a task mark was stripped.
        return TaskListItemParser(indents, types, isExplicit, topIndex, type != changeMark)
    }

    public override fun parse(pos: TextPosition): ListItemMatch? {
        val match = super.parse(pos) ?: return null
        // After the list marker, skip spaces and tabs and look for `[x]`, `[X]` or `[ ]`
        // If that is matched, then return the same match with the marker shifted by MARK_OFFSET
        var spaceEnd = pos.column + match.contentStart
        while (spaceEnd < pos.lineText.length && (pos.lineText[spaceEnd] == ' ' || pos.lineText[spaceEnd] == '\t')) spaceEnd++

        val taskMarkerEnd = spaceEnd + 3
        // Checking the bound first keeps spaceEnd + 2 inside the line, even when only whitespace
        // follows the marker.
        if (taskMarkerEnd <= pos.lineText.length && pos.lineText[spaceEnd] == '[' && pos.lineText[spaceEnd + 2] == ']') {
            val char = pos.lineText[spaceEnd + 1]
            if (char == 'x' || char == 'X' || char == ' ') {
                // Second argument is the offset just past `]` from pos.column; the original
                // content start is passed on unchanged.
                return ListItemMatch(match.marker + MARK_OFFSET, taskMarkerEnd - pos.column, match.contentStart)
            }
        }
        return match
    }

    public companion object {
        private const val MARK_OFFSET = 100

        @JvmField
        public val EMPTY: TaskListItemParser = TaskListItemParser(IntArray(0), CharArray(0), BooleanArray(0), 0, false)
    }
}
