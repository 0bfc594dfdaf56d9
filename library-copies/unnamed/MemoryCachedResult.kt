// Library copy of Coil's SuccessResult (drawable, request, data source, memory cache key, sampled/placeholder flags); only Coil copies (the transition copies DrawableResultHandler and TimedDrawableAction, ApplicationAdapter) name it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache

class MemoryCachedResult(
    val drawable: Drawable,
    val request: zo9,
    val dataSource: hq5,
    val memoryCacheKey: MemoryCache.Key?,
    val tag: String?,
    val isSampled: Boolean,
    val isPlaceholder: Boolean
) : gp9() {
    override fun a(): Drawable = drawable

    override fun b(): zo9 = request

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is MemoryCachedResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            tag == other.tag &&
            isSampled == other.isSampled &&
            isPlaceholder == other.isPlaceholder
    }

    /**
     * Uses exactly the seven fields equals compares, so equal results hash alike. A new field must
     * be added to both.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        // A null key or tag contributes 0, in line with equals treating two nulls as equal.
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholder.hashCode()
        return result
    }
}
