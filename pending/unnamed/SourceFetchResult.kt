package unnamed

import coil3.fetch.FetchResult

/**
 * mimeType is nullable, so consumers must handle a result with no type.
 */
data class SourceFetchResult(
	val source: ImageSource2,
	val mimeType: String?,
	val dataSource: DataSource,
) : FetchResult
