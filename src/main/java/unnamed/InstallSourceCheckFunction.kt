/*
 * Suspend function that reports whether the app's package has no recorded installer. It returns
 * true when installingPackageName is null, false when an installer is named, and null for system
 * apps.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal class InstallSourceCheckFunction(
  private val installInfoProvider: SafeLazy<PackageInfo>,
  private val packageManager: PackageManager,
) : suspend () -> Boolean? {
  override suspend fun invoke(): Boolean? = with(installInfoProvider.getOrCompute()) {
    // System apps are not checked and yield null
    if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) return@with null
    packageManager.getInstallSourceInfo(packageName).installingPackageName == null
  }
}
