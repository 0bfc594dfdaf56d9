/*
 * Holds a GroupTable, a start position, a spec and a transform, and records the table's size once
 * at construction next to a mutable index.
 */
package unnamed

class ReadOnlyIterator(
    val source: GroupTable,
    val start: Int,
    spec: SourceGroup,
    val transform: ComposeUiUtils
) : Iterator<Any?> {
    var index = 0
    val size: Int

    @Override
    override fun hasNext(): Boolean = throw NullPointerException()

    @Override
    override operator fun next(): Any? = throw NullPointerException()

    init {
        this.size = source.size
    }
}
