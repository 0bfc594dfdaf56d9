// Library copy of Compose foundation's internal restartable(inputs, block) (AnchoredDraggable.kt: snapshotFlow collected through CancelAndRelaunch); nothing in the app names collectLambda, out of the build: the build uses the library itself.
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
