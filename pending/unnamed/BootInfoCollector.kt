/*
 * Gathers device details. runDataAcquisition fetches six identifiers from the inventory, gives two
 * suspend lambdas to CoroutineLauncher.startAsync on a new scope, and passes the fetched data and
 * both results to the recorder inside a DeviceInfoCoroutine. bootId and partitionInfo each run a
 * shell command and build their result from its output.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class BootInfoCollector(val appContext: Context, private val dataManager: AppInventory, evaluator: ConstraintResolver) : AbstractLogIdEvaluator(PropertyKeys.get(49469), evaluator) {

    public override suspend fun runDataAcquisition(recorder: ScriptRecorder) {
        val keys = listOf<DataIdentifier<*>>(
            DataIdentifiers.get(),
            KeyTable.get(77051),
            KeyTable.get(29903),
            KeyTable.get(40255),
            KeyTable.get(64406),
            KeyTable.get(87407))
        val data = dataManager.fetch(keys)

        val coroutineScope = CoroutineScope(ByteCodec.createDefault())
        val async = CoroutineLauncher.startAsync(coroutineScope, null, StringFetchSuspendLambda(this, null), 3)
        val async2 = CoroutineLauncher.startAsync(coroutineScope, null, DeviceStatusSuspendLambda(this, null), 3)
        recorder.execute(DeviceInfoCoroutine(this, data, async, async2, null))
    }

    fun bootId(): String {
        val readText = ComposeUiUtils3.decodeTextValue(ComposeUiUtils.withProcess(Runtime.getRuntime().exec(arrayOf("cat", "/proc/sys/kernel/random/boot_id")), MultiDispatchLambda.textReader))

        return readText
    }

    fun partitionInfo(): DataPartitionInfo {
        // "%Z|%Y": last status change and last modification of /data/, in seconds
        val timestamps = ComposeUiUtils.withProcess(Runtime.getRuntime().exec(arrayOf("stat", "-c", "%Z|%Y", "/data/")), DependencyModuleLambda.processReader).split("|")
        val createTime = timestamps[0].toLong()
        val modifyTime = timestamps[1].toLong()

        // stat gives seconds, so both values are scaled to milliseconds: 1700000000 becomes
        // 1700000000000.
        return DataPartitionInfo(formatIsoDate(createTime * 1000), formatIsoDate(modifyTime * 1000))
    }
}
