package unnamed

/**
 * Binds collector, items and lookup for each entry passed in.
 */
class ActionLambda6(
    val collector: EntryCollector,
    val items: List<*>,
    val lookup: LinkedHashMap<*, *>,
    val mode: Int,
) : (Entry) -> Unit {
    override fun invoke(entry: Entry) {
        // Every mode performs the same collection step.
        collector.collect(entry, items, lookup)
    }
}
