// Library copy of Coil RealImageLoader's execute lambda; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendingFetchLambda2(
    private val variant: Int,
    private val source: ImageLoaderEngine,
    private val request: ImageRequest3,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is ignored; variant is passed straight to executeRequest.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return ImageLoaderEngine.executeRequest(source, request, variant)
    }
}
