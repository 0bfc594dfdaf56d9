// Library copy of kotlinx-datetime's internal string-set parser operation (StringSetParserOperation: a trie of the accepted strings); nothing in the app names it, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

/**
 * Finds the longest string from a fixed set at a cursor position, using a prefix trie built once
 * in init; construction fails on an empty or repeated string.
 */
class StringTrieParser(
    strings: Collection<String>,
    val setter: ApplicationAdapter,
    val whatThisExpects: String,
) : Parser {

    val root = TrieNode()

    init {
        for (str in strings) {
            require(str.isNotEmpty()) { "Found an empty string in $whatThisExpects" }
            var head = root
            for (ch in str) {
                val kids = head.children
                // Siblings stay ordered by first character, so binary search finds the edge for
                // ch, or a negative value whose -idx - 1 is where the new edge goes.
                val idx = kids.binarySearch { it.first[0].compareTo(ch) }
                if (idx < 0) {
                    head =
                        TrieNode().also {
                            kids.add(-idx - 1, ch.toString() to it)
                        }
                } else {
                    head = kids[idx].second
                }
            }
            // Reaching a node that is already terminal means the same string occurred twice in
            // strings.
            require(!head.terminal) { "The string '" + str + "' was passed several times" }
            head.terminal = true
        }
        // Folding collapses single-child chains: for "abc" and "abd", root->a->b->{c,d} becomes
        // root->"ab"->{c,d}.
        buildTrie(root)
    }

    companion object {
        // Merges each non-terminal node that has a single child into its parent's edge, then sorts the edges.
        @JvmStatic
        fun buildTrie(root: TrieNode) {
            // Children are folded first, bottom-up, so an edge taken from a grandchild is already
            // fully merged before this level joins it to its parent key.
            for ((_, v) in root.children) buildTrie(v)
            val folded = ArrayList<Pair<String, TrieNode>>()
            for ((k, v) in root.children) {
                val isEnd = v.terminal
                val kids = v.children
                if (!isEnd && kids.size == 1) {
                    val (k2, grand) = kids.single()
                    folded.add((k + k2) to grand)
                } else {
                    folded.add(k to v)
                }
            }
            root.children.clear()
            root.children.addAll(
                folded.sortedWith(
                    compareBy({ it.first[0] }, { it.first })
                )
            )
        }
    }

    override fun match(script: Copyable, input: CharSequence, cursor: Int): Any {
        var pos = cursor
        var matched: Int? = null
        var head = root
        // The loop runs while pos equals input.length too, so a terminal node reached at the very
        // end of the input is still recorded.
        while (pos <= input.length) {
            // Each terminal node passed overwrites matched, so the longest accepted prefix wins:
            // with {"a","ab"} and input "abx" at 0, matched becomes 1, then 2.
            if (head.terminal) matched = pos
            var advanced = false
            for ((k, v) in head.children) {
                // Sibling keys start with different characters, so at most one edge can match at
                // pos.
                if (input.startsWith(k, pos)) {
                    head = v
                    pos += k.length
                    advanced = true
                    break
                }
            }
            if (!advanced) break
        }
        if (matched == null)
            return LogMessage(cursor) { parseFailDetector(cursor, this, input, pos) }
        val consumed = input.subSequence(cursor, matched).toString()
        // The consumed text is looked up through setter; when that lookup gives null, the method
        // returns the matched end position instead.
        return setter.findValue(script, consumed)?.let {
            LogMessage(cursor, ActionThunk(it, consumed, setter, 4))
        } ?: matched
    }
}
