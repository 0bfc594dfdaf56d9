/*
 * An evaluator named by a StringTable entry. Invoking it hands the record to
 * rootDetection.updateSubscription with the flags false and true.
 */
package unnamed

class RootDetectionCheck3(
    val rootDetection: ArchiveSource,
    evaluator: CommandEvaluator,
) : AbstractLogIdEvaluator(StringTable.lookup(58666), evaluator)  {

    override suspend operator fun invoke(record: ScriptRecorder) {
        rootDetection.updateSubscription(record, false, true)
    }
}
