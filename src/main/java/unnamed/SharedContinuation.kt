package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * A Task continuation the app chains on its remote config calls; [id] 13 (ThunkInvoker id 11, once
 * the in-app defaults are stored) ends the chain with no result.
 */
class SharedContinuation(private val id: Int) : SuccessContinuation<ConfigContainer, Any?> {
    override fun then(result: ConfigContainer?): Task<Any?> = Tasks.forResult(null)
}
