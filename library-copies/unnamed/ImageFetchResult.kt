// Library copy of coil3's ImageFetchResult (coil3.fetch: image, isSampled, dataSource); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * A fetched image together with whether it was sampled and its data source.
 */
data class ImageFetchResult(
    @JvmField val image: ContentImage,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource
) : FetchOutcome
