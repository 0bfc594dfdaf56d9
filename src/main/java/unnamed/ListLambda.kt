package unnamed


/**
 * The mode fixes the behaviour for the life of the instance. Modes 1 and 2 mutate the shared items
 * list in place, and any mode not listed falls through to the background modifier.
 */
class ListLambda(val items: MutableList<Any?>, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        5 -> {
            // The item content was TrackedComposable(ListItemContentLambda(items, 6), true, 802480018): Compose's
            // own composableLambdaInstance around ListItemContent kind 6, which the Compose plugin makes itself.
            (p1 as ColumnListScope).items(items.size, null, ListIndexLambda(items, 16),
                ListItemContent(items, 6))
            Unit
        }
        15 -> {
            // As in mode 5: TrackedComposable(ListItemContentLambda(items, 10), true, 802480018) is
            // Compose's composableLambdaInstance around ListItemContent kind 10 (the TrackingItem row).
            (p1 as ColumnListScope).items(items.size, null, ListIndexLambda(items, 27),
                ListItemContent(items, 10))
            Unit
        }
        3 -> {
            // As in mode 5: TrackedComposable(ListItemContentLambda(items, 4), true, 1847432625) is Compose's
            // composableLambdaInstance around ListItemContent kind 4 (the FAQ row). Its key lambda, IndexKeyLambda(3),
            // is declared in no file: the rows take the list's default keys (their positions).
            (p1 as ColumnListScope).items(items.size, null, { null }, ListItemContent(items, 4))
            Unit
        }
        // Only modes 3 (FaqListFragment's FAQ list), 5 and 15 (the debug panel's log and tracking lists) are built by the start's chain; the other modes wait in
        // ListLambdaPending.kt.
        else -> error("ListLambda mode $mode is in ListLambdaPending.kt")
    }
}
