package unnamed

import android.content.Context

/**
 * Binding 117: the user-activity work scheduler, one for the process: UserActivitySyncObserver
 * schedules the user-activity sync work with the WorkManager of its context.
 */
class ContextFeature117(
    val context: Context,
)
