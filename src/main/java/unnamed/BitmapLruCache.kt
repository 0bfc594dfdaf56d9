package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(
    val bitmapPool: BitmapPool,
    maxSize: Int,
) : LruCache<Bitmap, Bitmap>(maxSize) {

    /**
     * Sizes are byte counts, so maxSize is a byte budget rather than an entry count.
     */
    public override fun sizeOf(key: Bitmap, value: Bitmap) = value.byteCount

    @Suppress("UNCHECKED_CAST")
    public override fun entryRemoved(evicted: Boolean, key: Bitmap, oldValue: Bitmap, newValue: Bitmap?) {
        // When the entry is not replaced, drop the bitmap from the pool's bucket for its size.
        if (newValue == null) {
            // The bucket is found from the key's width and height. The key, not oldValue, is
            // removed from it.
            val bitmaps = bitmapPool.bitmapsBySize[BitmapPool.sizeKey(key.width, key.height)] as MutableSet<Bitmap>?
            bitmaps?.remove(key)
        }
    }
}
