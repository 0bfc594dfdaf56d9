package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectLambda(producer: () -> Any?, content: (Any?, Any?) -> Any?) {
    val result = Ref.ObjectRef<Any>()
    // Each snapshot change of producer reaches content through CancelAndRelaunch, which shares
    // result across emissions.
    snapshotFlow(producer).collect(CancelAndRelaunch(result, this, content))
}
