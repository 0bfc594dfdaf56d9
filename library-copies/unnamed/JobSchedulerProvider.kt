// Library copy of AndroidX WorkManager androidx.work.impl.background.systemjob.JobSchedulerExt (the work namespace job scheduler of Context, tag "SystemJobScheduler" via Logger.tagWithPrefix); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

object JobSchedulerProvider {

    private const val SCHEDULER_ID = "SystemJobScheduler"

    init {
        // The result is discarded; it runs once when the object is first used.
        SCHEDULER_ID.makeWorkTag()
    }

    @JvmStatic
    fun Context.getJobScheduler(): JobScheduler {
        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // On Android 14 and later the system scheduler is passed through the work namespace
        // helper; earlier versions return it unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AndroidCompatHelpers.forWorkNamespace(jobScheduler)
        } else {
            jobScheduler
        }
    }
}
