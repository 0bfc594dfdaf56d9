/*
 * Keeps bitmaps in an LRU cache bounded by heapSize and also records each bitmap the cache still
 * holds after insertion in a set keyed by its width and height.
 */
package unnamed

import android.graphics.Bitmap
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class BitmapPool(heapSize: Int) {

    val cache: BitmapLruCache = BitmapLruCache(this, heapSize)

    val bitmapsBySize: LinkedHashMap<String, MutableSet<Bitmap>> = LinkedHashMap()

    /**
     * Synchronized so the cache put and the size-map update happen as one step for concurrent
     * callers.
     */
    @Synchronized
    fun putBitmap(bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        val key = sizeKey(bitmap.width, bitmap.height)
        cache.put(bitmap, bitmap)
        // A bitmap larger than the cache budget is evicted during the put.
        if (cache.get(bitmap) == null) return
        // Example: a 100 by 200 bitmap goes under key 100-200; the set is created on first use and
        // ignores a bitmap it already holds.
        var sizeBitmaps = bitmapsBySize[key]
        if (sizeBitmaps == null) {
            sizeBitmaps = LinkedHashSet()
            bitmapsBySize[key] = sizeBitmaps
        }
        sizeBitmaps.add(bitmap)
    }

    companion object {
        fun sizeKey(width: Int, height: Int): String {
            return "$width-$height"
        }
    }
}
