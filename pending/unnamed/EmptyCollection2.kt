/*
 * Typed element whose items always read as one shared empty list, whatever its counts say.
 */
package unnamed

class EmptyCollection2<T>(type: Pagination2, totalCount: Int, moreAvailable: Int) :
    TypedElement<T>(type, totalCount, moreAvailable) {
    companion object {
        @JvmField
        val EMPTY: ArrayList<Nothing> = ArrayList(0)
    }

    override val items: List<T>
        get() = EMPTY
}
