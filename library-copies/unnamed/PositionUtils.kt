// Library copy of intellij-markdown's marker-block position helpers (MarkdownConstraints/Position line counting and start lookup, used by ListItemMarkerBlock); only the ListItemBlock copy names it, out of the build: the build uses the library itself (org.jetbrains:markdown).
package unnamed

import org.intellij.markdown.MarkdownParsingException

object PositionUtils {
    fun countMatches(pos: TextPosition, constraints: ParseConstraints): Int {
        // Only a position whose column is -1 is accepted; any other column throws.
        if (pos.column != -1) {
            throw MarkdownParsingException("")
        }
        var count = 1
        var textPosition: TextPosition = pos
        while (constraints.hasParent(textPosition)) {
            textPosition = textPosition.nextLine() ?: break
            count += 1

            // Caps the result at 5: the starting line plus at most four following lines.
            if (count > 4) {
                break
            }
        }
        return count
    }

    fun findStart(pos: TextPosition, markerLength: Int): TextPosition? {
        var start = pos
        repeat(markerLength - 1) {
            start = start.nextLine() ?: return null
        }

        while (true) {
            if (start.indent() != null) {
                return start
            }
            start = start.nextLine() ?: return null
        }
    }

}
