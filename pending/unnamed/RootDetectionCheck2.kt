/*
 * Evaluator registered under property key 13817; evaluating passes its rootDetection source and
 * the recorder to ProcessUtil.updateSubscription with both flags true.
 */
package unnamed

public class RootDetectionCheck2(
    public val rootDetection: ArchiveSource,
    evaluator: CommandEvaluator
) : AbstractLogIdEvaluator(PropertyKeys.get(13817), evaluator) {
    override suspend fun evaluate(recorder: ScriptRecorder) {
        ProcessUtil.updateSubscription(rootDetection, recorder, true, true)
    }
}
