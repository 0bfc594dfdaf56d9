// Library copy of Apollo Kotlin normalized cache's watcher interceptor step (a response's data normalized against the store, its records flattened into the watched set); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

internal class ResultSetLambda(
    private val resultRef: Ref.ObjectRef<Set<*>?>,
    private val fetchSource: StoreInterceptor,
    private val operationHolder: OperationRequest,
    private val customScalarAdapters: CustomScalarAdapters,
) : suspend (OperationResponse<*>) -> Unit {

    /**
     * resultRef is set only when the response carries data. Otherwise its earlier value stays, and
     * that value may be null.
     */
    override suspend fun invoke(response: OperationResponse<*>) {
        val data = response.data
        if (data != null) {
            val store = fetchSource.store
            // Records are normalized against the store's source, and all their values are
            // flattened into one set.
            val normalizedData =
                operationHolder.operation.buildNormalizedMap(data, customScalarAdapters, store.source)
            resultRef.element = normalizedData.values.flattenToSet()
        }
    }

}
