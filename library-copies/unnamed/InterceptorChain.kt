// Library copy of Ktor's pipeline context (DebugPipelineContext: runs the interceptors in order over one shared subject); its namers (SharedComponent, GraphQlHttpCoroutine, CacheFetchCoroutine, StoreInterceptor) mean Apollo's interceptor chain under the same name and call none of its members, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs the interceptors in list order over one shared subject; each receives this chain along with
 * the current subject.
 */
class InterceptorChain(
    context: Any,
    private val interceptors: List<suspend (InterceptorChain, Any) -> Any>,
    subject: Any,
    override val coroutineContext: CoroutineContext
) : ScopeBase(context) {

    override val state: Any
        get() = subject

    private var subject: Any = subject

    /**
     * Index of the next interceptor to run; -1 means the chain has finished and further awaits
     * return the subject unchanged.
     */
    private var index: Int = 0

    /**
     * emit restarts from the first interceptor, while process only replaces the subject and
     * continues from the current index.
     */
    override suspend fun emit(value: Any): Any {
        index = 0
        subject = value
        return await()
    }

    override suspend fun await(): Any {
        var i: Int = index
        if (i < 0) {
            return subject
        }

        i = index
        return if (i >= interceptors.size) {
            index = -1
            subject
        } else {
            runInterceptors()
        }
    }

    override suspend fun process(value: Any): Any {
        subject = value
        return await()
    }

    private suspend fun runInterceptors(): Any {
        while (true) {
            val idx = index

            when (idx) {
                -1 -> return subject
                in interceptors.indices -> Unit
                else -> {
                    index = -1
                    return subject
                }
            }

            val interceptor = interceptors[idx]
            // The index advances before the call, so an interceptor that awaits the chain resumes
            // with the next one instead of rerunning itself.
            index = idx + 1
            interceptor(this, subject)
        }
    }
}
