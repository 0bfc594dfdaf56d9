/*
 * Hands the PowerManager system service, wrapped in a PowerStateCollector, to recorder.execute,
 * skipping it when getSystemService returns null; the evaluation context adds PowerManager's
 * service class to the base one.
 */
package unnamed

import android.content.Context
import android.os.PowerManager

class ContentService(
    val appContext: Context,
    evaluator: CommandEvaluator,
) : BaseCollector(PropertyKeys.lookup(33363), evaluator) {

    override suspend fun evaluate(recorder: ScriptRecorder) {
        recorder.execute(PowerStateCollector(appContext.getSystemService(PowerManager::class.java) ?: return, null))
    }

    override fun createEvaluationContext(): ResultSummary {
        return super.createEvaluationContext().plus(CacheFactory.ofServiceClass(PowerManager::class))
    }

}
