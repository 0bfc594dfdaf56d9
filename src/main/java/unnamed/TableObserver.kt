package unnamed

/**
 * An abstract class to get called when one of the observed tables is updated
 * @param tables: name of the tables that this observer is interested in being notified about
 */
abstract class TableObserver(
    val tables: Array<String>,
) {
    /**
     * Called with the names of the tables that changed.
     */
    abstract fun onTablesChanged(tables: Set<String>)
}
