package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Composes one list item: remembers its callback, records the item's state in the holder and renders [content].
 */
class ListItemContent2(
    val itemList: SnapshotStateList<Any?>,
    val key: Any?,
    val stateHolder: PartialLoadListStateHolder,
    val content: bf4
) : Function3<ColumnItem, lk4, Int, Unit> {

    /**
     * The callback is remembered and rebuilt only when itemList, key or stateHolder change, or
     * when nothing has been remembered yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: ColumnItem,
        p2: lk4,
        p3: Int
    ) {
        val composer = p2 as sk4
        var changed = p3
        if ((changed and 6) == 0) {
            val scopeChanged = if ((changed and 8) == 0) composer.g(p1) else composer.i(p1)
            changed = changed or if (scopeChanged) 4 else 2
        }
        if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
            val invalid = composer.g(itemList) or composer.i(key) or composer.i(stateHolder)
            var callback = composer.N()
            if (invalid || callback === kk4.a) {
                callback = ListItemCallback(itemList, key, stateHolder, 1)
                composer.k0(callback)
            }
            unnamed.ComposeViewLambda(callback as (Any?) -> Unit, composer)
            // Runs on every composition that reaches this branch, so the holder keeps the latest
            // update for key. Fails with a cast error if p1 is not a ColumnItemImpl.
            stateHolder.itemsState.put(key, (p1 as ColumnItemImpl).update)
            var partialItem = composer.N()
            // Built once from the first p1 and remembered. A later p1 does not replace it.
            if (partialItem === kk4.a) {
                partialItem = PartialLoadItem(p1)
                composer.k0(partialItem)
            }
            content.invoke(partialItem as PartialLoadItem, key, composer, 0)
        } else {
            composer.T()
        }
    }
}
