// Library copy of Room InvalidationTracker's ObserverWrapper; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class TableObserverWrapper(
    internal val observer: h4a,
    tableIds: IntArray,
    tableNames: Array<String>,
) {
  internal val tableIds: IntArray
  internal val tables: Set<String>

  private val tableNames: Array<String>

  init {
    // IDs and names must pair one to one, or this throws IllegalStateException.
    check(tableIds.size == tableNames.size)
    this.tableIds = tableIds
    this.tableNames = tableNames
    // Only the first name goes into tables; an empty array gives an empty set.
    val singleton =
        if (tableNames.isNotEmpty()) {
          setOf(tableNames[0])
        } else {
          emptySet()
        }
    tables = singleton
  }
}
