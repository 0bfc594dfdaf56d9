/*
 * Composes the body of one column item. It remembers a ListItemCallback built from the list, key
 * and state holder, and hands it to ComposeViewLambda. It then stores the item's update in the
 * holder's itemsState under key and calls content with a remembered PartialLoadItem. The two
 * remembered slots are read in a fixed order on every composition, so their order must not change.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composes one list item: remembers its callback, records the item's state in the holder and renders [content].
 */
class ListItemContent2(
    val itemList: SnapshotStateList<Any?>,
    val key: Any?,
    val stateHolder: PartialLoadListStateHolder,
    val content: ComposableLambda
) : Function3<ColumnItem, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: ColumnItem,
        p2: Composer,
        p3: Int
    ) {
        val composer = p2 as Composer
        var changed = p3
        // Bits 6 hold p1's change state; when it is unknown (0), p1 is compared with changed, or
        // with changedInstance if bit 8 is set, and 4 (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            val scopeChanged = if ((changed and 8) == 0) composer.changed(p1) else composer.changedInstance(p1)
            changed = changed or if (scopeChanged) 4 else 2
        }
        // Skips only when the 0x13 bits equal 18, meaning p1 is known to be unchanged (2) and bit
        // 16 is set, and the composer is skipping; for example, changed=18 with skipping true goes
        // to skipToGroupEnd.
        if (((changed and 0x13) != 18 || !composer.skipping)) {
            val invalid = composer.changed(itemList) or composer.changedInstance(key) or composer.changedInstance(stateHolder)
            var callback = composer.rememberedValue()
            // Builds a new callback whenever a captured input changed or nothing was remembered
            // yet, so the callback never holds an old list, key or holder.
            if (invalid || callback === Composer.Empty) {
                callback = ListItemCallback(itemList, key, stateHolder, 1)
                composer.updateRememberedValue(callback)
            }
            unnamed.ComposeViewLambda(callback as (Any?) -> Unit, composer)
            stateHolder.itemsState.put(key, (p1 as ColumnItemImpl).update)
            // No change check guards this slot, so the PartialLoadItem is built from the first p1
            // and kept even if p1 changes later.
            var partialItem = composer.rememberedValue()
            if (partialItem === Composer.Empty) {
                partialItem = PartialLoadItem(p1)
                composer.updateRememberedValue(partialItem)
            }
            content.invoke(partialItem as PartialLoadItem, key, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
