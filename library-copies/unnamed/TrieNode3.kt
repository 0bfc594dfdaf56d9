// Library copy of Ktor 3.3.1 io.ktor.http.cio.internals.AsciiCharTree.Node (ProductListCard stands for its element type T); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class TrieNode3(
    val ch: Char,
    val exact: List<ProductListCard>,
    val children: ArrayList<TrieNode3>
) {
    init {
        // Table of the single child per character code; built here but not kept
        arrayOfNulls<TrieNode3>(256).also { arr ->
            for (i in 0 until 256) {
                // Null for codes with no child or with duplicate children. Chars above 255 never
                // get an entry.
                arr[i] = children.singleOrNull { it.ch.toInt() == i }
            }
        }
    }
}
