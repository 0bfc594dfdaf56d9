/*
 * Looks up which package installed an app. For a PackageInfo whose application lacks FLAG_SYSTEM,
 * it returns the installing package name from PackageManager.getInstallSourceInfo, and otherwise
 * null. create, invoke and invokeSuspend all go through dispatch with fixed keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class InstallSourceLambda(
    val packageManager: Any?,
    val packageInfo: Any?,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), (Any?) -> Any? {

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        dispatch(79352, completion) as Continuation<Unit>

    // Every entry point is routed through this keyed switch.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The branch is the key modulo a value mixed from FeatureFlags.current(), so which branch
        // a key reaches depends on that value. Unmatched branches fall through to null.
        val branch = key % (FeatureFlags.current() xor 0x8ee9e2a7.toInt())
        val packageInfo = this.packageInfo
        val packageManager = this.packageManager
        when (branch) {
            // Builds a new lambda over the same manager and info, bound to the given continuation.
            2 -> return InstallSourceLambda(packageManager, packageInfo, args[0] as Continuation<Any?>)
            3 -> return dispatch(66704, args[0] as Continuation<*>)
            4 -> return (create(args[0] as Continuation<*>) as InstallSourceLambda).invokeSuspend(Result.success(Unit))
            5 -> {
                SharedHelpers.consume(args[0], packageManager)
                val manager = packageManager as PackageManager
                Result<Any?>(packageInfo).throwOnFailure()
                val info = packageInfo as PackageInfo
                // applicationInfo!! throws if the PackageInfo carries no ApplicationInfo.
                if ((info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    return manager.getInstallSourceInfo(info.packageName).installingPackageName
                }
            }
        }
        return null
    }

    override fun invoke(p1: Any?): Any? = dispatch(109253, p1)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(37955, result.value)
}
