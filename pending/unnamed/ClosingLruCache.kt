package unnamed

import android.util.LruCache
import androidx.sqlite.db.SupportSQLiteStatement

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
                oldValue as SupportSQLiteStatement
                newValue as SupportSQLiteStatement?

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
