/*
 * Runs as a suspend task that first fetches generation results and then a string token, through
 * two suspending calls made in that order. It then builds a model from both with the factory and
 * returns the model paired with the results.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ReportSuspendLambda(
    val container: InMobileOrchestrator,
    val items: Collection<*>,
    val enabled: Boolean,
    val settings: ActionRequest,
    val name: String
) : suspend (TaskScope) -> Pair<Any?, MLGenerationResults> {
    override suspend fun invoke(scope: TaskScope): Pair<Any?, MLGenerationResults> {
        val orchestrator = InMobileOrchestrator.lookup(70178, container) as LogConfigManager
        // This call either returns the value at once or suspends and later resumes the
        // continuation with it.
        val results = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            orchestrator.call(88551, arrayOf(items, enabled, continuation))
        } as MLGenerationResults
        val lifecycleManager = InMobileOrchestrator.lookup(75926, container) as AppInventory
        val token = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            lifecycleManager.call(8052, arrayOf(KeyTable.key(64406), continuation))
        } as String
        val factory = InMobileOrchestrator.modelFactory(container)
        val extras = results.value(55207) as Map<*, *>
        val id = results.value(50609) as String
        // Dividing by 1000 as a Float turns 2500 into 2.5.
        val duration = (results.value(98908) as Long) / 1000.0f
        val model = factory.createByType(26452, *arrayOf("Android-MME-ST-2025.5.1", extras, name, token, id, duration, null))
        return Pair(model, results)
    }
}
