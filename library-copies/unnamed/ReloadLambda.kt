// Library copy of Coil 2's EngineInterceptor decode block (decode(fetchResult, components, request, mappedData, options, eventListener) on the decoder dispatcher); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ReloadLambda(
    val owner: Pipeline,
    val itemRef: Ref.ObjectRef<SourceFetchResult?>,
    val detailRef: Ref.ObjectRef<ComponentRegistry?>,
    val request: DecodeRequest,
    val key: Any?,
    val resultRef: Ref.ObjectRef<ResultRecord?>,
    val callback: DecodeListener,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The refs are read when invoked, not when built, so values assigned after construction
        // are used.
        val decodeQueue = itemRef.element
        val currentBuilder = detailRef.element
        val stats = resultRef.element
        // Returns whatever decode returns, unchanged.
        return owner.decode(
            decodeQueue,
            currentBuilder,
            request,
            key,
            stats,
            callback,
        )
    }
}
