// Library copy of coil3 network's NetworkFetcher step that turns a cached snapshot or a fetched body into a SourceFetchResult; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

suspend fun ProductResponseMapper(
    snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
    fetcher: HttpFetcher,
    cacheResponseRef: Ref.ObjectRef<FetchResponse?>,
    request: FetchRequest,
    response: FetchResponse
): SourceFetchResult? {
    val url = fetcher.url
    // The cache write result replaces the snapshot in the shared ref, so the caller sees it.
    snapshotRef.element = fetcher.writeToCache(snapshotRef.element, cacheResponseRef.element, request, response)
    val snapshot = snapshotRef.element
    // With a snapshot, the response and its content type come from the cached copy.
    if (snapshot != null) {
        cacheResponseRef.element = fetcher.toResponse(snapshot)
        val source = fetcher.toSource(snapshot)
        val contentType = cacheResponseRef.element?.headers?.contentType()
        val mimeType = HttpFetcher.mimeType(url, contentType)
        return SourceFetchResult(source, mimeType, DataOrigin.NETWORK)
    }
    // A response without a body is an error, not an empty result.
    val body = response.body ?: throw IllegalStateException("body == null")
    val buffer = BodyReader.readBuffer(body)
    // An empty body gives null instead of an empty source.
    if (buffer.size > 0L) {
        val source = ComposeScreens.toFetchedSource(buffer, fetcher.fileSystem())
        val mimeType = HttpFetcher.mimeType(url, response.headers.contentType())
        return SourceFetchResult(source, mimeType, DataOrigin.NETWORK)
    }
    return null
}
