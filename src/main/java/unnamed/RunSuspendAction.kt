package unnamed

import com.salesforce.android.smi.common.api.Result

/**
 * Runs [action] and reports an empty result.
 */
internal class RunSuspendAction(val action: () -> Unit) {

    /**
     * Runs action directly without suspending, and exceptions from it propagate.
     */
    suspend fun run(): Result<Nothing> {
        action()
        return Result.Empty
    }

}
