/*
 * Implements the four-argument content lambda Compose calls for each item, taking a scope, an item
 * index, the composer and change flags. It first works out whether the scope and index changed.
 * When neither changed and the composer is skipping, it skips the whole group.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    val items: ArrayList<*>,
    val onPrimaryAction: (Any) -> Unit,
    state: tqh,
    val onSecondaryAction: (Any) -> Unit,
) : Lambda<Unit>(4), Function4<npa, Int, Composer, Int, Unit> {
    override fun invoke(scope: npa, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 0xe carry the scope's change state. When the caller leaves them empty, the composer
        // is asked: 4 means changed and 2 means unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index uses bits 0x70 in the same way: 32 means changed and 16 means unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The value 146 is 2 + 16 + 128: scope and index both unchanged, plus bit 128. The group
        // is skipped only when this pattern holds and the composer is skipping.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (items[index] == null) {
            composer.startReplaceableGroup(-756873377)
            throw NullPointerException()
        }
        throw ClassCastException()
    }
}
