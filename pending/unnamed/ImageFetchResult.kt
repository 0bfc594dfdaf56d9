package unnamed

/**
 * A fetched image together with whether it was sampled and its data source.
 */
data class ImageFetchResult(
    @JvmField val image: ContentImage,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource
) : FetchOutcome
