package unnamed

import android.content.pm.ApplicationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ScanInstalledAppsLambda(
    private val host: CoroutineHost,
    private val continuationParameter: String,
    private val continuationState: List<MalwareCategory>,
    private val continuationParameter3: ContinuationState,
    private val continuationState2: ArrayList<Any?>,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        val appInfo = host.getApplicationInfo(continuationParameter) as ApplicationInfo?
        val sourceDir = appInfo?.publicSourceDir ?: return
        // One collector per category; all share the same source path and result list.
        continuationState.forEach { category ->
            scope.launch(block = ItemCollectorLambda(host, sourceDir, category, continuationParameter3, continuationState2, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
