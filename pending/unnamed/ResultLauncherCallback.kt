/*
 * Starts a background task on the given scope for each picker result, passing onResult and context
 * along, and returns without waiting. Kind 0 and any other kind both build a PickedItemsTask from
 * a list, differing only in the flag passed, while kind 1 builds a PickedUriTask.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class ResultLauncherCallback(
    val scope: CoroutineScope,
    val onResult: Function1<Any?, Unit>,
    val context: Context,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                val task = PickedItemsTask(onResult, list, context, null, 0)
                Coroutines.launch(scope, null, null, task, 3)
            }
            1 -> {
                // A null Uri is accepted and handed to the task.
                val uri = value as Uri?
                val task = PickedUriTask(onResult, uri, context, null, 5)
                Coroutines.launch(scope, null, null, task, 3)
            }
            else -> {
                val list = value as List<*>
                val task = PickedItemsTask(onResult, list, context, null, 1)
                Coroutines.launch(scope, null, null, task, 3)
            }
        }
    }
}
