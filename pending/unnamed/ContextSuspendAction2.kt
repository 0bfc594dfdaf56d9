/*
 * Suspend function object that ignores its scope and runs ContextTaskRunner on the resolved
 * context.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class ContextSuspendAction2(private val context: Context) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return ContextTaskRunner.run(ContextUtils.resolve(context), null)
    }
}
