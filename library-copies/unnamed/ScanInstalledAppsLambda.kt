// Library copy of the InMobile device-security SDK's installed-app scan step (one collector coroutine per malware category over the app's source dir); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.content.pm.ApplicationInfo

public class ScanInstalledAppsLambda(
    private val host: CoroutineHost,
    private val continuationParameter: String,
    private val continuationState: List<MalwareCategory>,
    private val continuationParameter3: ContinuationState,
    private val continuationState2: ArrayList<Any?>,
) {
    public suspend operator fun invoke(scope: u85) {
        val appInfo = host.getApplicationInfo(continuationParameter) as ApplicationInfo?
        val sourceDir = appInfo?.publicSourceDir ?: return
        // One collector per category; all share the same source path and result list.
        continuationState.forEach { category ->
            CoroutineLauncher.launch(scope, null, null, ItemCollectorLambda(host, sourceDir, category, continuationParameter3, continuationState2, null), 3)
        }
    }
}
