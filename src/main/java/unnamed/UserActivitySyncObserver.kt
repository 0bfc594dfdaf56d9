/*
 * Keeps user-activity syncing scheduled through WorkManager, following a lifecycle. attach
 * registers the observer, onStart replaces any queued periodic sync with a fresh 30-minute one,
 * and onStop cancels that periodic work and queues one sync to run once.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.velvizo.android.useractivity.work.SyncUserActivityWorker
import java.util.concurrent.TimeUnit

/**
 * userActivityWorkScheduler is used only for its context, from which each callback gets the
 * WorkManager instance.
 */
class UserActivitySyncObserver(
    val userActivityWorkScheduler: ContextFeature117
) : DefaultLifecycleObserver, LifecycleAwareComponent {

    override fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * REPLACE drops any existing work under the unique name, so repeated starts leave a single
     * periodic request and restart its schedule.
     */
    override fun onStart(owner: LifecycleOwner) {
        val workManager = WorkManager.getInstance(userActivityWorkScheduler.context)
        val periodDuration: Long = 30L
        val periodTimeUnit: TimeUnit = TimeUnit.MINUTES

        // Schedule when the app is running in the foreground
        workManager.enqueueUniquePeriodicWork(
            "PeriodicSyncUserActivityWork",
            ExistingPeriodicWorkPolicy.REPLACE,
            PeriodicWorkRequestBuilder<SyncUserActivityWorker>(
                repeatInterval = periodDuration,
                repeatIntervalTimeUnit = periodTimeUnit
            ).apply {
                setConstraints(
                    constraints = Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                        requiresBatteryNotLow = true
                    )
                )
                // The initial delay equals the period, so the first run comes about 30 minutes
                // after onStart rather than at once, and each run also waits for a connected
                // network and a battery that is not low.
                setInitialDelay(duration = periodDuration, timeUnit = periodTimeUnit)
                addTag("PeriodicSyncUserActivityWork")
            }.build()
        )
    }

    /**
     * The tag matches the one added in onStart, so this removes that periodic request. The
     * one-time request sets no constraints, so network and battery state do not hold it back.
     */
    override fun onStop(owner: LifecycleOwner) {
        val workManager = WorkManager.getInstance(userActivityWorkScheduler.context)

        // Cancel periodic work
        workManager.cancelAllWorkByTag("PeriodicSyncUserActivityWork")

        // Schedule a one-time work when the app is backgrounded
        workManager.enqueueUniqueWork(
            "OneTimeSyncUserActivityWork",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(SyncUserActivityWorker::class.java)
                .addTag("OneTimeSyncUserActivityWork")
                .build()
        )
    }
}
