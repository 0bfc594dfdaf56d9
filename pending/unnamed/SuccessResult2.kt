/*
 * Successful image-load result that exposes the loaded image and its request through the
 * ImageLoadResult getters. It also records where the image came from, its memory and disk cache
 * keys, and two flags. Equality compares all seven fields, and hashCode folds in the same seven,
 * so equal results hash alike.
 */
package unnamed

class SuccessResult2(
    @JvmField val image: ImageContent,
    @JvmField val request: StateHolder6,
    @JvmField val dataSource: ImageDataSource,
    @JvmField val memoryCacheKey: KeyWithExtras?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean,
) : ImageLoadResult {

    override fun getImage(): ImageContent = image

    override fun getRequest(): StateHolder6 = request

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult2) return false
        return this.image == other.image &&
            this.request == other.request &&
            this.dataSource == other.dataSource &&
            this.memoryCacheKey == other.memoryCacheKey &&
            this.diskCacheKey == other.diskCacheKey &&
            this.isSampled == other.isSampled &&
            this.isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        // Each step adds one field's hash to the running total and multiplies by 31. For example,
        // hashes 1, 2 and 3 for image, request and dataSource give 31, then (2+31)*31=1023, then
        // (3+1023)*31=31806. A null cache key adds 0.
        var result = image.hashCode() * 31
        result = (request.hashCode() + result) * 31
        result = (dataSource.hashCode() + result) * 31
        result = (result + (memoryCacheKey?.hashCode() ?: 0)) * 31
        result = (result + (diskCacheKey?.hashCode() ?: 0)) * 31
        result = MiscUtils3.hashBooleanWithSeed(result, 31, isSampled)
        return isPlaceholderCached.hashCode() + result
    }

    override fun toString(): String {
        val sb = StringBuilder("SuccessResult(image=")
        sb.append(image).append(", request=").append(request).append(", dataSource=").append(dataSource)
        sb.append(", memoryCacheKey=").append(memoryCacheKey)
        sb.append(", diskCacheKey=").append(diskCacheKey)
        sb.append(", isSampled=").append(isSampled)
        sb.append(", isPlaceholderCached=").append(isPlaceholderCached)
        sb.append(')')
        return sb.toString()
    }
}
