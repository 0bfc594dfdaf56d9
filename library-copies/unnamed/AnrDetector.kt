// Library copy of the Facebook SDK's instrument ANRDetector (checks processes in the NOT_RESPONDING state for this uid and saves an ANR report of the main thread's stack); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrDetector {
    @JvmField
    val myUid: Int = Process.myUid()

    @JvmField
    val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    // Last reported main-thread stack trace, so the same one is not reported twice.
    @JvmField
    var previousStackTrace: String = ""

    @JvmField
    val checkTask: AnrCheckTask = AnrCheckTask(0)

    @JvmStatic
    fun checkProcessError(manager: ActivityManager?) {
        // Does nothing while CrashGuard flags this class or when there is no manager.
        if (CrashGuard.isCrashing(AnrDetector::class.java) || manager == null) {
            return
        }
        try {
            // Can be null when no process is in an error state.
            val processesInErrorState = manager.processesInErrorState
            if (processesInErrorState != null) {
                for (info in processesInErrorState) {
                    // Only entries for this process's uid that are not responding are reported.
                    if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && info.uid == myUid) {
                        val thread = Looper.getMainLooper().thread
                        val stackTrace = thread.stackTrace
                        // Frames are joined into a JSON array string, so repeats are caught by
                        // string equality.
                        val array = JSONArray()
                        for (element in stackTrace) {
                            array.put(element.toString())
                        }
                        val stackTraceJson = array.toString()
                        // previousStackTrace changes only when a report is saved.
                        if (stackTraceJson != previousStackTrace && ThreadInspector.isReportable(thread)) {
                            previousStackTrace = stackTraceJson
                            AnrReport.build(info.shortMsg, stackTraceJson).save()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Every Throwable goes to CrashGuard, so no check ever throws to its caller.
            CrashGuard.handleThrowable(AnrDetector::class.java, e)
        }
    }
}
