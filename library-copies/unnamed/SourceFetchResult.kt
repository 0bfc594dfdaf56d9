// Library copy of coil3's SourceFetchResult (coil3.fetch); only the other coil copies (ProductResponseMapper, HeifDecoderFactory) name it, out of the build: the build uses the library itself.
package unnamed

/**
 * mimeType is nullable, so consumers must handle a result with no type.
 */
data class SourceFetchResult(
	val source: ImageSource2,
	val mimeType: String?,
	val dataSource: DataSource,
) : FetchResult
