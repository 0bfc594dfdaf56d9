/*
 * Small string helpers. One checks whether a selection string equals a value either directly or
 * inside a single outer pair of parentheses. The others join a collection's items with commas and
 * append a closing brace.
 */
package unnamed

object SelectionFormatter {
    // True when current equals s, or is s wrapped in a single enclosing pair of parentheses
    fun matchesSelection(current: String, s: String?): Boolean {
        if (current == s) return true
        if (current.isEmpty()) return false
        var depth = 0
        // depth counts the open parentheses. If it drops to zero before the last character, the
        // first group closed early: for "(a)(b)" the check fails at index 2.
        current.forEachIndexed { index, char ->
            if (index == 0 && char != '(') return false
            when (char) {
                '(' -> depth++
                ')' -> if (--depth == 0 && index != current.length - 1) return false
            }
        }
        if (depth != 0) return false
        return current.substring(1, current.length - 1)
            .trim()
            .toString() == s
    }

    fun joinLines(collection: Collection<*>): String =
        if (collection.isNotEmpty()) {
            collection.joinToString(
                separator = ",\n",
                prefix = "\n",
                postfix = "\n"
            ).trimEnd() + "},"
        } else {
            " }"
        }

    fun joinCommaInline(collection: Collection<*>): String =
        collection.joinToString(",").trimEnd() + " }".trimEnd()

    fun joinCommaBlock(collection: Collection<*>): String =
        collection.joinToString(",").trimEnd() + "},".trimEnd()
}
