/*
 * Serves a lazy list layout: item count and content types come from the interval content in scope,
 * and keys and indices from the key-index map, with scope's key used when the map has none for an
 * index. Item composes each entry inside a restart group so it can be skipped or recomposed on its
 * own. Equality depends on scope alone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags

class LazyListItemProvider(
    val source: CalendarHolder,
    private val scope: ListIntervalContent,
    private val itemScope: ListItemScope,
    private val contentProvider: LazyLayoutKeyIndexMap,
) : LayoutItemProvider {

    override val itemCount: Int
        get() = scope.intervals().size

    override fun Item(index: Int, key: Any, composer: UiComposer?, changed: Int) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-462424778)
        // Each tracked input sets one of two bits, changed or unchanged: index 4 or 2, key 32 or
        // 16, this 256 or 128.
        val dirty = (if (composerImpl.changed(index)) 4 else 2) or changed or
            (if (composerImpl.changed(key)) 32 else 16) or
            (if (composerImpl.changedInstance(this)) 256 else 128)
        // Example: when index, key and this are unchanged and changed is zero, dirty is 2 or 16 or
        // 128 = 146, so dirty and 147 equals 146 and the second argument is false.
        if (composerImpl.shouldExecute(dirty and 1, dirty and 147 != 146)) {
            ComposeUiHelpers.rememberObservedState(
                key,
                index,
                source.pinnedItems,
                composableLambda(composerImpl, -824725566, true, ComposeContentBlock(this, index, 3)),
                composerImpl,
                (dirty shr 3 and 14) or 3072 or (dirty shl 3 and 112),
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // Recomposition calls Item again with the same index and key, and with bit 1 set in
            // changed.
            restartScope.updateScope { c, _ -> Item(index, key, c, updateChangedFlags(changed or 1)) }
        }
    }

    override fun getContentType(index: Int): Any? {
        return scope.getContentType(index)
    }

    override fun getIndex(key: Any): Int {
        return contentProvider.getIndex(key)
    }

    override fun getKey(index: Int): Any {
        return contentProvider.getKey(index) ?: scope.getKey(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LazyListItemProvider

        if (scope != other.scope) return false

        return true
    }

    override fun hashCode(): Int {
        return scope.hashCode()
    }
}
