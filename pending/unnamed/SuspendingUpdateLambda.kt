/*
 * Reads state, result and options from their shared object refs at call time, so writes made after
 * construction are seen. It casts each value, passes them with the fixed updater, request, data
 * and logger to ItemUpdater.update, and returns that result.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SuspendingUpdateLambda(
    val updater: ItemUpdater,
    val stateRef: Ref.ObjectRef<*>,
    val resultRef: Ref.ObjectRef<*>,
    val request: ImageRequest3,
    val data: Any?,
    val optionsRef: Ref.ObjectRef<*>,
    val logger: ImageLogger,
) {
    suspend operator fun invoke(scope: WorkScope): Any? {
        val state = stateRef.element as UpdateState
        val result = resultRef.element as UpdateResult
        val currentOptions = optionsRef.element as UpdateOptions
        return ItemUpdater.update(updater, state, result, request, data, currentOptions, logger)
    }
}
