// Library copy of the LruCache subclasses of SQLDelight's Android drivers (kind 0: SQLDelight 1's statement cache, kind 1: SQLDelight 2's; kind 2 sizes by entry length and is never constructed); only the SqlStatementCache copy named it, out of the build: the build uses the library itself.
package unnamed

import android.util.LruCache

class ClosingLruCache(
    maxSize: Int,
    val kind: Int,
) : LruCache<Any, Any>(maxSize) {

    /**
     * Kind 2 sizes entries by CachedEntry length. Other kinds use the default size of one per
     * entry.
     */
    public override fun sizeOf(key: Any, value: Any): Int = when (kind) {
        2 -> (value as CachedEntry).length
        else -> super.sizeOf(key, value)
    }

    public override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) {
        when (kind) {
            0 -> {
                key as Number
                oldValue as SqlStatement
                newValue as SqlStatement?

                if (evicted) {
                    oldValue.close()
                }
            }
            1 -> {
                key as Number
                oldValue as ActionExecutor
                newValue as ActionExecutor?

                if (evicted) {
                    oldValue.close()
                }
            }
            else -> {
                super.entryRemoved(evicted, key, oldValue, newValue)
            }
        }
    }
}
