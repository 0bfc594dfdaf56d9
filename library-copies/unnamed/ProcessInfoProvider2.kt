// Library copy of Firebase Crashlytics' ProcessDetailsProvider (the app's processes under its uid and the current one, as ProcessDetails built by name, pid, importance and default flag); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessInfoProvider2 {

    /**
     * Empty if the ActivityManager is unavailable or it returns no process list.
     */
    fun getSameUidProcesses(context: Context): List<ProcessInfo> {
        val uid = context.applicationInfo.uid

        val defaultProcessName = context.applicationInfo.processName

        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager?.runningAppProcesses.orEmpty()
            .filterNotNull()
            .filter { processInfo -> processInfo.uid == uid }
            .map {
                ProcessInfoBuilder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == defaultProcessName)
                    .build()
            }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val myPid = Process.myPid()

        // Falls back to a built entry if the current pid is not in the running list.
        return getSameUidProcesses(context)
            .firstOrNull { it.pid == myPid }
            ?: ProcessInfoBuilder()
                .setProcessName(
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        Process.myProcessName()
                    } else {
                        Application.getProcessName().orEmpty()
                    }
                )
                .setPid(myPid)
                .setImportance(0)
                .setDefaultProcess(false)
                .build()
    }

}
