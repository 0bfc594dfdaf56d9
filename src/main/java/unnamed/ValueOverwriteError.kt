/*
 * Error that wraps a value which conflicts with an existing one and describes it by quoting the
 * value's text. The companion builds a non-hierarchical accessibility CollectionInfo and wraps it.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

public class ValueOverwriteError(public val conflicting: Any) : ValueError {

    /**
     * Only widens the argument to Any.
     */
    public constructor(collectionInfo: AccessibilityNodeInfo.CollectionInfo) : this(collectionInfo as Any)

    override fun describe() =
        "attempted to overwrite the existing value '" + conflicting.toString() + '\''

    public companion object {
        public fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ValueOverwriteError {
            // Non-hierarchical collection info wrapped in this holder
            return ValueOverwriteError(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    rowCount, columnCount, false, selectionMode
                )
            )
        }
    }
}
